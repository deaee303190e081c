/*
 * Holds the employer and worker signing URLs; both start as empty strings, so the getters return
 * "" rather than null until a setter stores another value.
 */
package com.telberex.commonutil.entity.resp.order;

public class RespOrderContractLink {

    private String employerSignUrl = "";
    private String workerSignUrl = "";

    public String getEmployerSignUrl() {
        return employerSignUrl;
    }

    public String getWorkerSignUrl() {
        return workerSignUrl;
    }

    public void setEmployerSignUrl(String employerSignUrl) {
        this.employerSignUrl = employerSignUrl;
    }

    public void setWorkerSignUrl(String workerSignUrl) {
        this.workerSignUrl = workerSignUrl;
    }

}
