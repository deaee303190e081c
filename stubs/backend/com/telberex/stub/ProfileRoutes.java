package com.telberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registration details and work settings: worker info update, skills, areas and cities, experiences, work setting.
 * <p>
 * State: {@code skills} is the skill tree (top skills with skillId, skillName and skillListVos of
 * second skills, each with skillListVos of third skills); {@code areas} is the area tree
 * (provinces with areaId, areaName, letter and areaListVos of cities, each with areaListVos of
 * districts; a city with isHot 1 is a hot city). Parent ids and levels are answered from the
 * trees' shape. {@code workExperiences} / {@code studyExperiences} hold each worker's records
 * (workerExperienceId / workerTrainId, workerId, startTime, endTime, content, createTime,
 * updateTime). A work setting is kept on the worker with the RespWorkerInfo names: the chosen
 * parts of the trees as skillListVos and areaListVos, and the home address fields.
 */
final class ProfileRoutes {

    /** A chosen skill is no longer in the skill tree: the work setting screen asks to pick skills again. */
    static final int SKILL_GONE = 1000109;
    /** A chosen area is no longer in the area tree: the work setting screen asks to pick the area again. */
    static final int AREA_GONE = 1100100;
    /** The parent of the provinces, as ReqProvince sends it. */
    static final int COUNTRY = 100000;

    private static final String[] INFO_TEXTS = {"name", "contacts", "contactPhone", "nation", "zodiac",
            "constellation", "headUrl", "lifePhotos"};
    private static final String[] INFO_NUMBERS = {"sex", "education", "maritalStatus"};
    private static final String[] ADDRESS = {"latitude", "longitude", "province", "city", "area",
            "pointAddress", "pointDetailAddress", "intro"};

    static void register(Backend backend) {
        // The worker's own details: the fields sent are stored; a name is required when sent, and
        // stays as certified once the worker passed the real-name check.
        backend.on("user/worker/update", call -> {
            JsonObject worker = call.worker();
            if (call.body.has("name")) {
                String name = call.required("name", "请输入真实姓名");
                if (worker.has("certificationTime") && worker.get("certificationTime").getAsLong() > 0
                        && !name.equals(text(worker, "name"))) {
                    throw new Backend.ApiError(1, "已实名认证，姓名不可修改");
                }
            }
            String phone = call.str("contactPhone");
            if (phone != null && !phone.trim().isEmpty() && !phone.trim().matches("1\\d{10}")) {
                throw new Backend.ApiError(1, "紧急联系人手机号格式不正确");
            }
            for (String field : INFO_TEXTS) {
                if (call.str(field) != null) worker.addProperty(field, call.str(field).trim());
            }
            for (String field : INFO_NUMBERS) {
                String value = call.str(field);
                if (value != null && !value.isEmpty()) worker.addProperty(field, Integer.parseInt(value));
            }
            return null;
        });

        backend.on("user/skill/list", call -> skillTree(backend.list("skills"), 0, null));

        // The area tree below parentId (the country: the provinces), deep levels of it.
        backend.on("tool/area/province/list", call -> {
            JsonArray found = new JsonArray();
            below(backend.list("areas"), COUNTRY, 1, call.num("parentId", COUNTRY), call.num("deep", 3), found);
            return found;
        });

        // The areas of one level (2: cities), only the hot ones when isHot is 1, only those of the
        // given initial letters when some are given.
        backend.on("tool/area/city/list", call -> {
            Set<String> letters = new HashSet<>();
            if (call.body.has("letter")) {
                for (JsonElement letter : call.body.getAsJsonArray("letter")) letters.add(letter.getAsString());
            }
            JsonArray found = new JsonArray();
            level(backend.list("areas"), COUNTRY, 1, call.num("level", 2), call.num("isHot", 0) == 1, letters, found);
            return found;
        });

        experiences(backend, "work", "workExperiences", "workerExperienceId");
        experiences(backend, "study", "studyExperiences", "workerTrainId");

        // Skills, work area, home address and intro: every chosen skill and area must still be
        // offered; the worker then keeps the chosen parts of the trees.
        backend.on("user/worker/work/setting", call -> {
            JsonObject worker = call.worker();
            Set<String> skills = new HashSet<>();
            for (JsonElement e : array(call, "skillParamList")) {
                JsonObject skill = e.getAsJsonObject();
                skills.add(text(skill, "skillParentId") + "/" + text(skill, "skillId"));
            }
            Set<String> areas = new HashSet<>();
            for (JsonElement e : array(call, "workAreaParamList")) {
                JsonObject area = e.getAsJsonObject();
                areas.add(text(area, "provinceId") + "/" + text(area, "cityId") + "/" + text(area, "areaId"));
            }
            if (skills.isEmpty()) throw new Backend.ApiError(1, "请选择工作技能");
            if (areas.isEmpty()) throw new Backend.ApiError(1, "请选择工作区域");
            call.required("pointDetailAddress", "请选择居住地址");
            if (call.str("intro") != null && call.str("intro").length() > 500) {
                throw new Backend.ApiError(1, "个人简介不能超过500字");
            }
            JsonArray skillTree = skillTree(backend.list("skills"), 0, skills);
            if (skills.size() > leaves(skillTree, "skillListVos")) throw new Backend.ApiError(SKILL_GONE, "技能已更新，请重新选择技能");
            JsonArray areaTree = new JsonArray();
            chosen(backend.list("areas"), COUNTRY, 1, "", areas, areaTree);
            if (areas.size() > leaves(areaTree, "areaListVos")) throw new Backend.ApiError(AREA_GONE, "服务区域已调整，请重新选择工作区域");
            worker.add("skillListVos", skillTree);
            worker.add("areaListVos", areaTree);
            for (String field : ADDRESS) {
                if (call.str(field) != null) worker.addProperty(field, call.str(field));
            }
            return null;
        });
    }

    /** list, save (add, or edit when the id is sent) and delete of one kind of experience. */
    private static void experiences(Backend backend, String kind, String collection, String idField) {
        backend.on("user/" + kind + "/experience/list", call -> {
            String workerId = text(call.worker(), "workerId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : backend.list(collection)) {
                if (workerId.equals(text(e.getAsJsonObject(), "workerId"))) mine.add(e.getAsJsonObject());
            }
            mine.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            int limit = Math.max(1, call.num("limit", 10));
            int from = Math.min(mine.size(), (Math.max(1, call.num("page", 1)) - 1) * limit);
            JsonArray page = new JsonArray();
            for (JsonObject record : mine.subList(from, Math.min(mine.size(), from + limit))) page.add(record);
            JsonObject data = new JsonObject();
            data.addProperty("total", mine.size());
            data.add("list", page);
            return data;
        });

        backend.on("user/" + kind + "/experience/save", call -> {
            String workerId = text(call.worker(), "workerId");
            long start = time(call, "startTime");
            long end = time(call, "endTime");
            if (start <= 0 || end <= 0) throw new Backend.ApiError(1, "请选择开始和结束时间");
            if (start > end) throw new Backend.ApiError(1, "开始时间不得晚于结束时间");
            String content = call.required("content", "请填写经历描述");
            if (content.length() > 500) throw new Backend.ApiError(1, "经历描述不能超过500字");
            String id = call.str(idField);
            JsonObject record;
            if (id == null || id.isEmpty()) {
                record = new JsonObject();
                record.addProperty(idField, backend.newId(kind + "-"));
                record.addProperty("workerId", workerId);
                record.addProperty("createTime", System.currentTimeMillis());
                backend.list(collection).add(record);
            } else {
                record = own(backend, collection, idField, id, workerId);
            }
            record.addProperty("startTime", start);
            record.addProperty("endTime", end);
            record.addProperty("content", content);
            record.addProperty("updateTime", System.currentTimeMillis());
            return null;
        });

        backend.on("user/" + kind + "/experience/delete", call -> {
            String workerId = text(call.worker(), "workerId");
            backend.list(collection).remove(own(backend, collection, idField, call.required(idField, "经历不存在"), workerId));
            return null;
        });
    }

    private static JsonObject own(Backend backend, String collection, String idField, String id, String workerId) {
        JsonObject record = backend.find(collection, idField, id);
        if (record == null || !workerId.equals(text(record, "workerId"))) throw new Backend.ApiError(1, "经历不存在");
        return record;
    }

    /**
     * A copy of the skill tree with each skill's skillParentId; with chosen ("second/third" ids)
     * only the chosen third skills and the skills above them.
     */
    private static JsonArray skillTree(JsonArray skills, int parentId, Set<String> chosen) {
        JsonArray tree = new JsonArray();
        for (JsonElement e : skills) {
            JsonObject top = e.getAsJsonObject();
            JsonObject topCopy = node(top, "skillListVos", "skillParentId", parentId);
            JsonArray seconds = new JsonArray();
            for (JsonElement s : children(top, "skillListVos")) {
                JsonObject second = s.getAsJsonObject();
                JsonObject secondCopy = node(second, "skillListVos", "skillParentId", id(top, "skillId"));
                JsonArray thirds = new JsonArray();
                for (JsonElement t : children(second, "skillListVos")) {
                    JsonObject third = t.getAsJsonObject();
                    String path = id(second, "skillId") + "/" + id(third, "skillId");
                    if (chosen == null || chosen.contains(path)) {
                        thirds.add(node(third, "skillListVos", "skillParentId", id(second, "skillId")));
                    }
                }
                secondCopy.add("skillListVos", thirds);
                if (chosen == null || thirds.size() > 0) seconds.add(secondCopy);
            }
            topCopy.add("skillListVos", seconds);
            if (chosen == null || seconds.size() > 0) tree.add(topCopy);
        }
        return tree;
    }

    /** Adds to found copies of the areas whose parent is wanted, each with deep levels (parentId and level set). */
    private static void below(JsonArray areas, int parentId, int level, int wanted, int deep, JsonArray found) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if (parentId == wanted) found.add(cut(area, parentId, level, deep));
            else below(children(area, "areaListVos"), id(area, "areaId"), level + 1, wanted, deep, found);
        }
    }

    private static JsonObject cut(JsonObject area, int parentId, int level, int deep) {
        JsonObject copy = node(area, "areaListVos", "parentId", parentId);
        copy.addProperty("level", level);
        if (deep > 1 && level < 3) {
            JsonArray kids = new JsonArray();
            for (JsonElement child : children(area, "areaListVos")) {
                kids.add(cut(child.getAsJsonObject(), id(area, "areaId"), level + 1, deep - 1));
            }
            copy.add("areaListVos", kids);
        }
        return copy;
    }

    /** Adds to found the areas of the wanted level, as the city list answers them. */
    private static void level(JsonArray areas, int parentId, int level, int wanted, boolean hotOnly, Set<String> letters, JsonArray found) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if (level == wanted) {
                boolean hot = area.has("isHot") && area.get("isHot").getAsInt() == 1;
                if ((hotOnly && !hot) || (!letters.isEmpty() && !letters.contains(text(area, "letter")))) continue;
                JsonObject city = new JsonObject();
                city.addProperty("areaId", id(area, "areaId"));
                city.addProperty("parentId", parentId);
                city.addProperty("level", level);
                city.addProperty("areaName", text(area, "areaName"));
                city.addProperty("letter", text(area, "letter"));
                found.add(city);
            } else {
                level(children(area, "areaListVos"), id(area, "areaId"), level + 1, wanted, hotOnly, letters, found);
            }
        }
    }

    /** Adds to found the parts of the area tree holding chosen ("province/city/district" ids) districts. */
    private static void chosen(JsonArray areas, int parentId, int level, String path, Set<String> chosen, JsonArray found) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            String here = path + id(area, "areaId");
            JsonObject copy = node(area, "areaListVos", "parentId", parentId);
            copy.addProperty("level", level);
            if (level == 3) {
                if (chosen.contains(here)) found.add(copy);
                continue;
            }
            JsonArray kids = new JsonArray();
            chosen(children(area, "areaListVos"), id(area, "areaId"), level + 1, here + "/", chosen, kids);
            if (kids.size() > 0) {
                copy.add("areaListVos", kids);
                found.add(copy);
            }
        }
    }

    /** The number of third-level entries of a three-level tree. */
    private static int leaves(JsonArray tree, String childrenField) {
        int count = 0;
        for (JsonElement top : tree) {
            for (JsonElement second : children(top.getAsJsonObject(), childrenField)) {
                count += children(second.getAsJsonObject(), childrenField).size();
            }
        }
        return count;
    }

    private static JsonObject node(JsonObject source, String childrenField, String parentField, int parentId) {
        JsonObject copy = source.deepCopy();
        copy.remove(childrenField);
        copy.addProperty(parentField, parentId);
        return copy;
    }

    private static JsonArray children(JsonObject node, String field) {
        return node.has(field) && node.get(field).isJsonArray() ? node.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonArray array(Backend.Call call, String field) {
        return call.body.has(field) && call.body.get(field).isJsonArray() ? call.body.getAsJsonArray(field) : new JsonArray();
    }

    private static int id(JsonObject node, String field) {
        return node.get(field).getAsInt();
    }

    private static String text(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long time(Backend.Call call, String field) {
        JsonElement e = call.body.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
