/*
 * Describes one additional service item on an order: who pays, its name and three worker-side
 * amounts. Amount getters return StringUtils.formatAmount of the stored text, while the setters
 * and toString use the raw values.
 */
package com.telberex.commonutil.bean;

import app.util.StringUtils;

public class OrderExtraService {
    /**
     * Stored and returned as given; no payer code is checked here.
     */
    private int payerType;
    private String serviceAdditionalMoreAmountOfWorker;
    private String serviceAdditionalName;
    private String serviceAdditionalUnitAmountOfWorker;
    private String workerServiceAdditionalAmount;

    public int getPayerType() {
        return payerType;
    }

    /**
     * Formatted on each read, so repeated calls repeat the formatting; the field itself is never
     * changed.
     */
    public String getServiceAdditionalMoreAmountOfWorker() {
        return StringUtils.formatAmount(serviceAdditionalMoreAmountOfWorker);
    }

    public String getServiceAdditionalName() {
        return serviceAdditionalName;
    }

    public String getServiceAdditionalUnitAmountOfWorker() {
        return StringUtils.formatAmount(serviceAdditionalUnitAmountOfWorker);
    }

    public String getWorkerServiceAdditionalAmount() {
        return StringUtils.formatAmount(workerServiceAdditionalAmount);
    }

    public void setPayerType(int payerType) {
        this.payerType = payerType;
    }

    public void setServiceAdditionalMoreAmountOfWorker(String serviceAdditionalMoreAmountOfWorker) {
        this.serviceAdditionalMoreAmountOfWorker = serviceAdditionalMoreAmountOfWorker;
    }

    public void setServiceAdditionalName(String serviceAdditionalName) {
        this.serviceAdditionalName = serviceAdditionalName;
    }

    public void setServiceAdditionalUnitAmountOfWorker(String serviceAdditionalUnitAmountOfWorker) {
        this.serviceAdditionalUnitAmountOfWorker = serviceAdditionalUnitAmountOfWorker;
    }

    public void setWorkerServiceAdditionalAmount(String workerServiceAdditionalAmount) {
        this.workerServiceAdditionalAmount = workerServiceAdditionalAmount;
    }

    @Override
    public String toString() {
        // Prints payerType, the raw unformatted workerServiceAdditionalAmount and the name only.
        // The unit and extra amounts are left out, so two items that differ only there print the
        // same.
        return "OrderExtraService{" +
                "payerType=" + payerType +
                ", workerServiceAdditionalAmount='" + workerServiceAdditionalAmount + '\'' +
                ", serviceAdditionalName='" + serviceAdditionalName + '\'' +
                '}';
    }
}
