/*
 * Checks the lookup endpoints that answer rules by service code and that read the process list and
 * the business-scene tree. ruleWithFields makes a rule with three fields whose paramType lists
 * differ, and dealRelation binds rules to a service code under a deal type. The two rule-info
 * endpoints are then asked for that code. The process and scene tests read data they do not
 * create, so they assert fixed codes and ids.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;

/**
 * The lookups that other systems use: rules of a service code with their fields, the process
 * centre's pages and the business-scene tree.
 */
class VirgoApiLookupTest extends VirgoWebTestBase {

    private long ruleWithFields(String name) throws Exception {
        // getLongValue gives 0 if the answer has no ruleId.
        long ruleId = post("/virgo/rule/addRule", new JSONObject().fluentPut("ruleName", name).fluentPut("busiCenter", "ORDER"))
                .getLongValue("ruleId");
        // Each triple is name, paramType and fieldType. The assertions below show that fields
        // whose paramType contains 1 are inputs: amountIn [1] and both [0,1] come back, but
        // resultOut [0] does not. fieldType 1 is reported as java.lang.String and fieldType 3 as
        // java.lang.Long.
        String[][] fields = {{"amountIn", "[1]", "1"}, {"resultOut", "[0]", "2"}, {"both", "[0,1]", "3"}};
        for (String[] field : fields) {
            JSONObject answer = post("/virgo/field/addField", new JSONObject().fluentPut("fileId", ruleId).fluentPut("fieldName", field[0])
                    .fluentPut("paramType", field[1]).fluentPut("fieldType", Integer.valueOf(field[2])).fluentPut("description", field[0]));
            assertThat(answer.getString("respCode")).isEqualTo("0000");
        }
        return ruleId;
    }

    /**
     * Extracts fieldName from a field object; it is used as a method reference below.
     */
    private static String name(Object field) {
        return ((JSONObject) field).getString("fieldName");
    }

    @Test
    void ruleInfosListTheInputFieldsOfTheRulesRelatedToTheServiceCode() throws Exception {
        String serviceCode = unique("SVC");
        String name = unique("api");
        long ruleId = ruleWithFields(name);
        // a field stored without a parameter type is in neither list
        post("/virgo/field/addField", new JSONObject().fluentPut("fileId", ruleId).fluentPut("fieldName", "untyped").fluentPut("fieldType", 1)
                .fluentPut("description", "untyped"));
        // A second rule with no fields, bound to the same code.
        long bareRuleId = post("/virgo/rule/addRule", new JSONObject().fluentPut("ruleName", unique("apiBare")).fluentPut("busiCenter", "ORDER"))
                .getLongValue("ruleId");
        for (long id : new long[] {ruleId, bareRuleId}) {
            // Binds both rules to the service code; the other test queries with the same dealType
            // "1".
            JSONObject answer = post("/virgo/rule/dealRelation", new JSONObject().fluentPut("operateType", 1).fluentPut("ruleId", id)
                    .fluentPut("serviceCode", serviceCode).fluentPut("dealType", "1"));
            assertThat(answer.getString("respCode")).isEqualTo("0000");
        }

        JSONObject answer = post("/virgo/api/getRuleInfos", new JSONObject().fluentPut("serviceCode", serviceCode));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray infos = answer.getJSONArray("ruleInfos");
        // getRuleInfos answers only the rule that has input fields, and lists those fields as bare
        // names in the order they were added.
        assertThat(infos).hasSize(1);
        assertThat(infos.getJSONObject(0).getLongValue("ruleId")).isEqualTo(ruleId);
        assertThat(infos.getJSONObject(0).getJSONArray("fields")).containsExactly("amountIn", "both");

        answer = post("/virgo/api/getRuleInfosForApp", new JSONObject().fluentPut("serviceCode", serviceCode));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray appInfos = answer.getJSONArray("ruleInfos");
        // The app endpoint answers both rules, the bare one too, and gives each field as an object
        // carrying its name and its type name.
        assertThat(appInfos).extracting(r -> ((JSONObject) r).getLongValue("ruleId")).containsExactlyInAnyOrder(ruleId, bareRuleId);
        JSONObject withFields = appInfos.stream().map(r -> (JSONObject) r).filter(r -> r.getLongValue("ruleId") == ruleId).findFirst().get();
        assertThat(withFields.getString("ruleName")).isEqualTo(name);
        assertThat(withFields.getJSONArray("fields")).extracting(VirgoApiLookupTest::name).containsExactly("amountIn", "both");
        assertThat(withFields.getJSONArray("fields")).extracting(f -> ((JSONObject) f).getString("fieldTypeDesc"))
                .containsExactly("java.lang.String", "java.lang.Long");
    }

    @Test
    void ruleInfosAnswerNothingForAnotherDealTypeAndRefuseAMissingCode() throws Exception {
        String serviceCode = unique("SVC");
        long ruleId = ruleWithFields(unique("apiType"));
        post("/virgo/rule/dealRelation", new JSONObject().fluentPut("operateType", 1).fluentPut("ruleId", ruleId)
                .fluentPut("serviceCode", serviceCode).fluentPut("dealType", "1"));
        // Both endpoints behave alike. dealType 1 finds the bound rule, dealType 2 answers 8888
        // with an empty ruleInfos list, and an empty body answers 1002.
        for (String path : new String[] {"/virgo/api/getRuleInfos", "/virgo/api/getRuleInfosForApp"}) {
            assertThat(post(path, new JSONObject().fluentPut("serviceCode", serviceCode).fluentPut("dealType", "1"))
                    .getJSONArray("ruleInfos")).hasSize(1);
            JSONObject none = post(path, new JSONObject().fluentPut("serviceCode", serviceCode).fluentPut("dealType", "2"));
            assertThat(none.getString("respCode")).isEqualTo("8888");
            assertThat(none.getJSONArray("ruleInfos")).isEmpty();
            assertThat(post(path, "{}").getString("respCode")).isEqualTo("1002");
        }
    }

    @Test
    void processListIsPagedByTheProcessCentre() throws Exception {
        // the process code is never sent as a filter; the classify type is
        JSONObject answer = post("/virgo/api/queryProcessListPage", "{\"classifyType\":\"ORDER\",\"processCode\":\"ORDER_CANCEL\"}");
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Three rows come back in exactly this order, ORDER_CANCEL among them.
        assertThat(answer.getJSONObject("data").getJSONArray("rows")).extracting(p -> ((JSONObject) p).getString("processCode"))
                .containsExactly("ORDER_APPROVE", "ORDER_CANCEL", "ORDER_RETURN");
    }

    @Test
    void businessSceneTreeHasTheCentresWithTheirScenes() throws Exception {
        JSONObject answer = post("/virgo/busiScene/getAllData", "{}");
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Without filters the answer lists the centres. The one with id 1 is ORDER, with its two
        // scenes as children in this order.
        JSONObject order = answer.getJSONArray("relBusiCenterSceneList").stream().map(c -> (JSONObject) c)
                .filter(c -> c.getLongValue("id") == 1L).findFirst().get();
        assertThat(order.getString("sceneCode")).isEqualTo("ORDER");
        assertThat(order.getJSONArray("children")).extracting(s -> ((JSONObject) s).getString("busiSceneCode"))
                .containsExactly("ORDER_CREATE", "ORDER_CANCEL");

        // parentId 2 narrows the list to the scenes under that centre, here one. sceneCode narrows
        // it to the matching scene, id 102, which is listed among ORDER's children.
        assertThat(post("/virgo/busiScene/getAllData", "{\"parentId\":2}").getJSONArray("relBusiCenterSceneList"))
                .extracting(s -> ((JSONObject) s).getString("busiSceneDesc")).containsExactly("商品上架");
        assertThat(post("/virgo/busiScene/getAllData", "{\"sceneCode\":\"ORDER_CANCEL\"}").getJSONArray("relBusiCenterSceneList"))
                .extracting(s -> ((JSONObject) s).getLongValue("id")).containsExactly(102L);
    }

}
