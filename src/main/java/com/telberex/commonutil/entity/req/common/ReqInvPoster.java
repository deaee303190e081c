package com.telberex.commonutil.entity.req.common;

/**
 * Asks for an invitation poster of the given type.
 */
public class ReqInvPoster {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
