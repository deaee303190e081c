package com.telberex.stub;

import com.google.gson.JsonObject;

/**
 * The calls the stand-in backend serves, registered by area.
 */
final class Routes {

    static void register(Backend backend) {
        // Upload token for the file store: issued to the signed-in worker and remembered, so an
        // upload can be checked against it.
        backend.on("tool/qiniu/token", call -> {
            JsonObject worker = call.worker();
            String token = backend.newId("up-");
            backend.table("uploadTokens").addProperty(token, worker.get("workerId").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return data;
        });
        AccountRoutes.register(backend);
        ProfileRoutes.register(backend);
        CertificationRoutes.register(backend);
        HallRoutes.register(backend);
        OrderListRoutes.register(backend);
        OrderFlowRoutes.register(backend);
        AfterSaleRoutes.register(backend);
        IncomeRoutes.register(backend);
        BusinessRoutes.register(backend);
        ShareRoutes.register(backend);
        SettingRoutes.register(backend);
    }
}
