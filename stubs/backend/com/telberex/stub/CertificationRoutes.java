package com.telberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Certification, profile, bank card and file uploads.
 * <p>
 * Worker records (collection workers) carry the RespWorkerInfo fields; a worker is certified when
 * certificationTime is above 0 (the app's rule). Bank cards are recognised from the collection
 * banks ({prefix, bankName}: the longest matching prefix names the bank). Uploaded files are kept
 * in a temporary directory and listed in uploads ({url, completeUrl, fileName, size, workerId}).
 */
final class CertificationRoutes {

    /** Code the app reads as "ID number and name do not match" (photo certification). */
    static final int ID_MISMATCH = 3200001;
    /** Code the app reads as "certification failed" (photo certification). */
    static final int CERTIFICATION_FAILED = 13000002;

    private static Path uploadDir;

    static void register(Backend backend) {
        // Real-name certification (name, ID number, bank card), or the older one with the two
        // ID-card photos (uploaded first through tool/upload/file) and a bank card.
        backend.on("user/worker/certification", call -> {
            JsonObject worker = call.worker();
            if (certified(worker)) throw new Backend.ApiError(1, "已完成实名认证");
            boolean withPhotos = call.str("idFront") != null || call.str("idBack") != null;
            String bankNo = call.required("bankNo", "请输入银行卡号");
            String bankName;
            if (withPhotos) {
                String front = call.required("idFront", "请上传身份证人像面照片");
                String back = call.required("idBack", "请上传身份证国徽面照片");
                if (front.equals(back) || !uploadedBy(backend, worker, front) || !uploadedBy(backend, worker, back)) {
                    throw new Backend.ApiError(ID_MISMATCH, "身份证照片无效");
                }
                bankName = bankName(backend, bankNo);
                worker.addProperty("idFront", front);
                worker.addProperty("idBack", back);
            } else {
                String name = call.required("realName", "请输入本人姓名");
                String idNo = call.required("idNo", "请输入身份证号").toUpperCase();
                if (!validIdNumber(idNo)) throw new Backend.ApiError(ID_MISMATCH, "身份证号码与姓名不一致，请核对后重新提交");
                for (JsonElement e : backend.list("workers")) {
                    JsonObject other = e.getAsJsonObject();
                    if (other != worker && certified(other) && idNo.equals(text(other, "idCard"))) {
                        throw new Backend.ApiError(1, "该身份证号已被其他账号认证");
                    }
                }
                bankName = bankName(backend, bankNo);
                worker.addProperty("name", name);
                worker.addProperty("idCard", idNo);
            }
            worker.addProperty("bank", bankNo);
            worker.addProperty("bankName", bankName);
            worker.addProperty("certificationTime", System.currentTimeMillis());
            return new JsonPrimitive("认证成功");
        });

        // A new bank card for a certified worker.
        backend.on("user/worker/bank/card/bind", call -> {
            JsonObject worker = call.worker();
            if (!certified(worker)) throw new Backend.ApiError(1, "请先完成实名认证");
            String bankNo = call.required("bankNo", "请输入银行卡号");
            if (bankNo.equals(text(worker, "bank"))) throw new Backend.ApiError(1, "该银行卡已绑定");
            String bankName = bankName(backend, bankNo);
            worker.addProperty("bankName", bankName);
            worker.addProperty("bank", bankNo);
            return new JsonPrimitive("绑定成功");
        });

        // One picture as the multipart part "file": its bytes are kept and its address answered.
        backend.on("tool/upload/file", call -> {
            JsonObject worker = call.worker();
            byte[] bytes = call.files.get("file");
            if (bytes == null || bytes.length == 0) throw new Backend.ApiError(1, "请选择要上传的图片");
            String fileName = call.str("file");
            String extension = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
            String id = backend.newId("img");
            Path stored;
            try {
                stored = Files.write(uploadDir().resolve(id + extension), bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JsonObject record = new JsonObject();
            record.addProperty("url", "https://static.example/upload/" + id + extension);
            record.addProperty("completeUrl", stored.toString());
            record.addProperty("fileName", fileName);
            record.addProperty("size", bytes.length);
            record.addProperty("workerId", text(worker, "workerId"));
            backend.list("uploads").add(record);
            JsonObject data = new JsonObject();
            data.addProperty("url", text(record, "url"));
            data.addProperty("completeUrl", stored.toString());
            return data;
        });
    }

    static boolean certified(JsonObject worker) {
        JsonElement time = worker.get("certificationTime");
        return time != null && !time.isJsonNull() && time.getAsLong() > 0;
    }

    static String text(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean uploadedBy(Backend backend, JsonObject worker, String url) {
        JsonObject upload = backend.find("uploads", "url", url);
        return upload != null && text(worker, "workerId").equals(text(upload, "workerId"));
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 MOD 11-2 check. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The bank of a card number that passes the Luhn check, or CERTIFICATION_FAILED. */
    static String bankName(Backend backend, String cardNo) {
        if (!cardNo.matches("\\d{16,19}") || !luhn(cardNo)) throw new Backend.ApiError(CERTIFICATION_FAILED, "银行卡号有误");
        String bank = null;
        int longest = 0;
        for (JsonElement e : backend.list("banks")) {
            String prefix = text(e.getAsJsonObject(), "prefix");
            if (prefix != null && cardNo.startsWith(prefix) && prefix.length() > longest) {
                longest = prefix.length();
                bank = text(e.getAsJsonObject(), "bankName");
            }
        }
        if (bank == null) throw new Backend.ApiError(CERTIFICATION_FAILED, "暂不支持该银行的卡");
        return bank;
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static synchronized Path uploadDir() throws IOException {
        if (uploadDir == null) uploadDir = Files.createTempDirectory("stub-uploads");
        return uploadDir;
    }
}
