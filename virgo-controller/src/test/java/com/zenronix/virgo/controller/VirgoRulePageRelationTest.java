/*
 * Drives the rule endpoints through post and checks the JSON answers, turning to the database
 * through JdbcTemplate where an answer alone can't show the effect: a link into a rule set, or the
 * state of file rows after a delete. A rule is added first, and fields and service relations then
 * hang off the rule id it returns. Page queries filter by each test's generated rule name, so only
 * rows made by that test are counted.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Rule pages, list, update, delete, the rule file's content, and the relations between a rule and
 * a service code.
 */
class VirgoRulePageRelationTest extends VirgoWebTestBase {

    /**
     * Inserts and deletes a rule-set link directly and reads file states after a delete.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * projectId may be null; getLongValue gives 0 if the answer has no ruleId, which the response
     * code check above would normally catch first.
     */
    private long addRule(String name, String busiCenter, Long projectId) throws Exception {
        JSONObject answer = post("/virgo/rule/addRule", new JSONObject().fluentPut("ruleName", name)
                .fluentPut("busiCenter", busiCenter).fluentPut("projectId", projectId));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        return answer.getLongValue("ruleId");
    }

    /**
     * fileId takes a rule id; paramType is a JSON array string where, as the page test shows, 1
     * marks an input field, 0 an output field and [0,1] both.
     */
    private void addField(long fileId, String name, String paramType) throws Exception {
        JSONObject answer = post("/virgo/field/addField", new JSONObject().fluentPut("fileId", fileId).fluentPut("fieldName", name)
                .fluentPut("fieldType", 1).fluentPut("description", name).fluentPut("paramType", paramType));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
    }

    /**
     * Fails the test on any code other than 0000, so callers receive the rows directly.
     */
    private JSONArray rulePage(JSONObject query) throws Exception {
        JSONObject answer = post("/virgo/rule/getRulePage", query);
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        return answer.getJSONObject("data").getJSONArray("rows");
    }

    /**
     * operateType 1 adds, 2 updates and 3 deletes in these tests; relationId is null when adding,
     * and dealType may be null when deleting.
     */
    private JSONObject relation(int operateType, Long relationId, long ruleId, String serviceCode, String dealType) throws Exception {
        return post("/virgo/rule/dealRelation", new JSONObject().fluentPut("operateType", operateType).fluentPut("relationId", relationId)
                .fluentPut("ruleId", ruleId).fluentPut("serviceCode", serviceCode).fluentPut("dealType", dealType));
    }

    /**
     * Filters by rule name only and asserts success, returning the rows under data.
     */
    private JSONArray relations(String ruleName) throws Exception {
        JSONObject answer = post("/virgo/rule/qryRelation", new JSONObject().fluentPut("ruleName", ruleName));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        return answer.getJSONObject("data").getJSONArray("rows");
    }

    @Test
    void rulePageShowsTheRuleWithItsCentreAndFieldsSplitIntoInputAndOutput() throws Exception {
        String name = unique("page");
        // No project is given, so the rule is added without one.
        long ruleId = addRule(name, "ORDER", null);
        addField(ruleId, "amountIn", "[1]");
        addField(ruleId, "resultOut", "[0]");
        // The field "both" is expected in the input list and in the output list, so each list ends
        // up with two names.
        addField(ruleId, "both", "[0,1]");

        JSONArray rows = rulePage(new JSONObject().fluentPut("ruleName", name));
        assertThat(rows).hasSize(1);
        JSONObject row = rows.getJSONObject(0);
        // A page row carries the rule id as fileId.
        assertThat(row.getLongValue("fileId")).isEqualTo(ruleId);
        assertThat(row.getString("busiCenter")).isEqualTo("ORDER");
        assertThat(row.getString("busiCenterDesc")).isEqualTo("订单中心");
        // Only the path's tail is asserted: the rules folder and the rule name with a .drl suffix.
        assertThat(row.getString("ruleFilePath")).endsWith("/rules/" + name + ".drl");
        assertThat(row.getJSONArray("inFieldDataList")).extracting(f -> ((JSONObject) f).getString("fieldName"))
                .containsExactly("amountIn", "both");
        assertThat(row.getJSONArray("outFieldDataList")).extracting(f -> ((JSONObject) f).getString("fieldName"))
                .containsExactly("resultOut", "both");
        // Filtering by the PRODUCT centre leaves out this ORDER rule even though its name matches.
        assertThat(rulePage(new JSONObject().fluentPut("ruleName", name).fluentPut("busiCenterCode", "PRODUCT"))).isEmpty();
    }

    @Test
    void rulePagesAreNewestFirstAndCountAllMatches() throws Exception {
        String prefix = unique("paging");
        long older = addRule(prefix + "a", "ORDER", null);
        // Keeps the two creation times more than a second apart, so the newest-first order has
        // distinct times to go by.
        Thread.sleep(1100);
        long newer = addRule(prefix + "b", "ORDER", null);

        // The prefix matches both rules; with pageSize 1 the page holds one row while both totals
        // still report 2.
        JSONObject first = post("/virgo/rule/getRulePage", new JSONObject().fluentPut("ruleName", prefix).fluentPut("pageSize", 1));
        assertThat(first.getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(first.getJSONObject("data").getIntValue("total")).isEqualTo(2);
        // The newer rule comes first, so page 2 below must hold the older one.
        assertThat(first.getJSONObject("data").getJSONArray("rows").getJSONObject(0).getLongValue("fileId")).isEqualTo(newer);
        JSONArray second = rulePage(new JSONObject().fluentPut("ruleName", prefix).fluentPut("pageSize", 1).fluentPut("pageNo", 2));
        assertThat(second).extracting(r -> ((JSONObject) r).getLongValue("fileId")).containsExactly(older);
    }

    @Test
    void ruleInARuleSetIsLeftOutOfRuleSetPagesAndCannotBeDeleted() throws Exception {
        String name = unique("inSet");
        long ruleId = addRule(name, "ORDER", null);
        // Links the rule into a rule set by hand, reusing the rule id for the config id and set
        // id, so the finally block can delete the row by that id.
        jdbcTemplate.update("insert into virgo_rule_config (rule_config_id, rule_set_id, rule_id) values (?, ?, ?)", ruleId, ruleId, ruleId);
        try {
            // With ruleSetQryFlag the linked rule is left out; without it the same name still
            // finds the rule.
            assertThat(rulePage(new JSONObject().fluentPut("ruleName", name).fluentPut("ruleSetQryFlag", true))).isEmpty();
            assertThat(rulePage(new JSONObject().fluentPut("ruleName", name))).hasSize(1);
            // A rule linked into a rule set cannot be deleted, so deletion answers 8888.
            assertThat(post("/virgo/rule/deleteRule", new JSONObject().fluentPut("fileId", ruleId)).getString("respCode")).isEqualTo("8888");
            // the linked rule is left out before paging, so the totals count only the others
            long free = addRule(name + "free", "ORDER", null);
            JSONObject page = post("/virgo/rule/getRulePage", new JSONObject().fluentPut("ruleName", name).fluentPut("ruleSetQryFlag", true)
                    .fluentPut("pageSize", 1)).getJSONObject("data");
            // Example: two rules match the name, the linked one is dropped before counting, so
            // recordsTotal is 1 and the single row is the free rule.
            assertThat(page.getIntValue("recordsTotal")).isEqualTo(1);
            assertThat(page.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getLongValue("fileId")).containsExactly(free);
        } finally {
            // Removes the link even when an assertion fails, so the rule is not left tied to a
            // set.
            jdbcTemplate.update("delete from virgo_rule_config where rule_config_id = ?", ruleId);
        }
    }

    @Test
    void updateRenamesTheRuleAndRefusesTheNameOfAnother() throws Exception {
        String name = unique("upd");
        long ruleId = addRule(name, "ORDER", null);
        String other = unique("updOther");
        addRule(other, "ORDER", null);

        // Changes name, centre and remark in one call; the page row under the new name confirms
        // all three.
        JSONObject answer = post("/virgo/rule/updateRule", new JSONObject().fluentPut("fileId", ruleId)
                .fluentPut("ruleName", name + "x").fluentPut("busiCenter", "PRODUCT").fluentPut("remark", "note"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONObject row = rulePage(new JSONObject().fluentPut("ruleName", name + "x")).getJSONObject(0);
        assertThat(row.getLongValue("fileId")).isEqualTo(ruleId);
        assertThat(row.getString("busiCenterDesc")).isEqualTo("商品中心");
        assertThat(row.getString("remark")).isEqualTo("note");

        answer = post("/virgo/rule/updateRule", new JSONObject().fluentPut("fileId", ruleId).fluentPut("ruleName", other)
                .fluentPut("busiCenter", "ORDER"));
        // Renaming onto another rule's name answers 2004; leaving out fileId answers 1002.
        assertThat(answer.getString("respCode")).isEqualTo("2004");
        answer = post("/virgo/rule/updateRule", new JSONObject().fluentPut("ruleName", other).fluentPut("busiCenter", "ORDER"));
        assertThat(answer.getString("respCode")).isEqualTo("1002");
    }

    @Test
    void ruleListHoldsTheValidRulesOfTheProjectAndDeleteTakesBothFilesAway() throws Exception {
        // A nanoTime value serves as project id, so this rule is expected to be the only one
        // listed for it.
        long projectId = System.nanoTime();
        String name = unique("del");
        long ruleId = addRule(name, "ORDER", projectId);
        JSONObject list = post("/virgo/rule/getRuleList", new JSONObject().fluentPut("projectId", projectId));
        // Each listed rule carries its name as fileName.
        assertThat(list.getJSONArray("rules")).extracting(r -> ((JSONObject) r).getString("fileName")).containsExactly(name);

        // A relation to a service code blocks deletion of the rule until the relation is removed.
        JSONObject answer = relation(1, null, ruleId, unique("SVC"), "1");
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/rule/deleteRule", new JSONObject().fluentPut("fileId", ruleId)).getString("respCode")).isEqualTo("8888");
        // The relation id is needed for the delete operation; the service code passed with it is
        // not the related one, and the delete still succeeds.
        long relId = relations(name).getJSONObject(0).getLongValue("relId");
        assertThat(relation(3, relId, ruleId, "x", null).getString("respCode")).isEqualTo("0000");

        assertThat(post("/virgo/rule/deleteRule", new JSONObject().fluentPut("fileId", ruleId)).getString("respCode")).isEqualTo("0000");
        // Deleting marks the variable row and, as this test expects the next id to be its DRL file
        // row, that row too with state 0.
        assertThat(jdbcTemplate.queryForList("select file_state from virgo_file where file_id in (?, ?)", Integer.class, ruleId, ruleId + 1))
                .containsExactly(0, 0);
        // With both rows at state 0, the project's rule list is empty.
        assertThat(post("/virgo/rule/getRuleList", new JSONObject().fluentPut("projectId", projectId)).getJSONArray("rules")).isEmpty();
        // An id of no rule answers 2006; a body without fileId answers 1002.
        assertThat(post("/virgo/rule/deleteRule", new JSONObject().fluentPut("fileId", 12345L)).getString("respCode")).isEqualTo("2006");
        assertThat(post("/virgo/rule/deleteRule", "{}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void transReadsTheRuleFileByItsAddressOrStoredPath() throws Exception {
        String name = unique("trans");
        // Posts directly rather than through addRule, to keep ruleFilePath from the add answer.
        JSONObject added = post("/virgo/rule/addRule", new JSONObject().fluentPut("ruleName", name).fluentPut("busiCenter", "ORDER"));
        String storedPath = rulePage(new JSONObject().fluentPut("ruleName", name)).getJSONObject(0).getString("ruleFilePath");

        // The address from the add answer and the path stored on the page row must both resolve to
        // the same template file.
        for (String path : new String[] {added.getString("ruleFilePath"), storedPath}) {
            JSONObject answer = post("/virgo/rule/trans", new JSONObject().fluentPut("filePath", path));
            assertThat(answer.getString("respCode")).isEqualTo("0000");
            // The template names the rule after the rule name with a _RULE suffix and a function
            // after it with a Method suffix.
            assertThat(answer.getString("fileContent")).contains("rule \"" + name + "_RULE\"", "function void " + name + "Method(Map map)");
        }
        assertThat(post("/virgo/rule/trans", "{}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void relationsAreAddedUpdatedAndDeletedWithDictionaryNames() throws Exception {
        String name = unique("rel");
        long ruleId = addRule(name, "ORDER", null);
        // The same service code with a different dealType is accepted; repeating a rule, service
        // and dealType triple is refused with 6213.
        assertThat(relation(1, null, ruleId, "ORDER_CREATE", "1").getString("respCode")).isEqualTo("0000");
        assertThat(relation(1, null, ruleId, "ORDER_CREATE", "2").getString("respCode")).isEqualTo("0000");
        assertThat(relation(1, null, ruleId, "ORDER_CREATE", "1").getString("respCode")).isEqualTo("6213");

        JSONArray rows = relations(name);
        assertThat(rows).hasSize(2).allSatisfy(r -> {
            assertThat(((JSONObject) r).getString("ruleName")).isEqualTo(name);
            // Both rows take the service name for ORDER_CREATE from the dictionary.
            assertThat(((JSONObject) r).getString("serviceName")).isEqualTo("创建订单服务");
        });
        // Each dealType gets its own type description, so the two rows show two different ones.
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("ruleTypeDesc")).containsExactlyInAnyOrder("校验规则", "计算规则");
        // Picks the relation with dealType 1 for the update and delete steps.
        long firstId = rows.stream().map(r -> (JSONObject) r).filter(r -> "1".equals(r.getString("dealType")))
                .findFirst().get().getLongValue("relId");

        // another relation's triple is refused, an unknown id too; the same triple on its own id passes
        assertThat(relation(2, firstId, ruleId, "ORDER_CREATE", "2").getString("respCode")).isEqualTo("6213");
        // 42 is expected to match no relation, so updating it answers with a not-found
        // description.
        assertThat(relation(2, 42L, ruleId, "PRODUCT_ON_SHELF", "1").getString("respDesc")).isEqualTo("记录不存在");
        // Re-sending its own triple on its own id passes, so the duplicate check skips the record
        // being updated.
        assertThat(relation(2, firstId, ruleId, "ORDER_CREATE", "1").getString("respCode")).isEqualTo("0000");
        assertThat(relation(2, firstId, ruleId, "PRODUCT_ON_SHELF", "1").getString("respCode")).isEqualTo("0000");
        JSONObject changed = post("/virgo/rule/qryRelation", new JSONObject().fluentPut("ruleName", name).fluentPut("serviceCode", "PRODUCT_ON_SHELF"))
                .getJSONObject("data").getJSONArray("rows").getJSONObject(0);
        // The relation keeps its id after its service code changes.
        assertThat(changed.getLongValue("relId")).isEqualTo(firstId);
        assertThat(changed.getString("serviceName")).isEqualTo("商品上架服务");
        // The update records the operator name root.
        assertThat(changed.getString("updateOperName")).isEqualTo("root");

        assertThat(relation(3, firstId, ruleId, "x", null).getString("respCode")).isEqualTo("0000");
        // Deleting the dealType 1 relation leaves only the dealType 2 one.
        assertThat(relations(name)).extracting(r -> ((JSONObject) r).getString("dealType")).containsExactly("2");
        // Updating without a relation id, or with the unsupported operateType 5, answers 1002.
        assertThat(relation(2, null, ruleId, "ORDER_CREATE", "1").getString("respCode")).isEqualTo("1002");
        assertThat(relation(5, null, ruleId, "ORDER_CREATE", "1").getString("respCode")).isEqualTo("1002");
    }

}
