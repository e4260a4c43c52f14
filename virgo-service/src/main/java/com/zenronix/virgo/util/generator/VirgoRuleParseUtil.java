/*
 * Builds the Drools DRL text for one rule from its condition, result and other config lists, and
 * holds no state. parse computes the condition text once, writes the package and import header,
 * and calls appendRule for the main rule. It calls appendRule a second time, with the condition
 * negated, only when both a condition and a non-empty other list exist. The expression and
 * assignment text for each item comes from VirgoRuleConfigEnum. quote escapes each name that is
 * put into a DRL string literal.
 */
package com.zenronix.virgo.util.generator;

import com.zenronix.virgo.enums.VirgoRuleConfigEnum;
import com.zenronix.virgo.util.generator.entity.VirgoRuleConfigEntity;
import com.zenronix.virgo.util.generator.entity.VirgoRuleEntity;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;

/**
 * @Description 规则配置解析工具类：把一条规则的条件、结果、其他配置拼成DRL文本
 */
public class VirgoRuleParseUtil {

    /**
     * DRL包名，与规则文件模板一致；kbase按声明的包名选取DRL，kmodule.xml.vm的packages须包含它
     */
    private static final String RULE_PACKAGE = "rules";

    /**
     * 其他配置规则名后缀
     */
    private static final String OTHER_SUFFIX = "_other";

    private VirgoRuleParseUtil() {
    }

    /**
     * 生成一条规则的DRL文本。规则名与议程组均为ruleName（trigger按文件名聚焦议程组），匹配trigger插入的
     * JSONObject（绑定为jsonObject）：条件成立执行结果配置；有其他配置时另生成规则"ruleName_other"，
     * 条件不成立时执行。每条规则的结果末尾调用drools.halt()：规则按需（惰性）求值，先触发的一条若改动了条件变量，
     * 另一条不会再被求值触发（不用activation-group，它会使各议程组的规则都被提前求值）。条件写在约束中
     * （MVEL按运行时类型调用StrUtil.contains等），求值异常在fireAllRules时抛出。
     *
     * @param ruleEntity 规则实体
     * @return DRL文本
     */
    public static String parse(VirgoRuleEntity ruleEntity) {
        String ruleName = ruleEntity.getRuleName();
        // Computed once so that the _other rule negates exactly the same text; it is null when
        // there are no condition items.
        String condition = condition(ruleEntity.getIfConfig());
        StringBuilder drl = new StringBuilder();
        drl.append("package ").append(RULE_PACKAGE).append(";\n\n")
                .append("import cn.hutool.core.util.ObjectUtil;\n")
                .append("import cn.hutool.core.util.StrUtil;\n")
                .append("import com.alibaba.fastjson.JSONObject;\n");
        // With a null condition, the main rule matches every inserted JSONObject.
        appendRule(drl, ruleName, ruleName, condition, false, ruleEntity.getThenConfig());
        List<VirgoRuleConfigEntity> otherConfig = ruleEntity.getOtherConfig();
        // Without a condition there is nothing to negate, so no second rule is made. For example,
        // ruleName "r1" yields rules "r1" and "r1_other", both in agenda group "r1".
        if (condition != null && otherConfig != null && !otherConfig.isEmpty()) {
            appendRule(drl, ruleName + OTHER_SUFFIX, ruleName, condition, true, otherConfig);
        }
        return drl.toString();
    }

    /**
     * 追加一条规则；condition为空时只匹配JSONObject，negate为true时要求条件不成立
     */
    private static void appendRule(StringBuilder drl, String name, String group, String condition, boolean negate,
                                   List<VirgoRuleConfigEntity> assignments) {
        // Quoting keeps quotes or backslashes in ruleName from ending the DRL literal early.
        drl.append("\nrule ").append(quote(name)).append("\n")
                .append("    agenda-group ").append(quote(group)).append("\n")
                .append("when\n")
                .append("    jsonObject : JSONObject()\n");
        if (condition != null) {
            // this == jsonObject ties the constraint to the fact already bound. For example,
            // condition "a" with negate true gives "JSONObject( this == jsonObject, !( a ) )".
            drl.append("    JSONObject( this == jsonObject, ").append(negate ? "!( " : "( ").append(condition).append(" ) )\n");
        }
        drl.append("then\n");
        // A null list leaves a then block that holds only the halt call.
        if (assignments != null) {
            for (VirgoRuleConfigEntity item : assignments) {
                drl.append("    ").append(VirgoRuleConfigEnum.getAssignment(item)).append("\n");
            }
        }
        drl.append("    drools.halt();\n")
                .append("end\n");
    }

    /**
     * 按顺序拼接条件片段；首个条件不带连接符，其后缺连接符的按“且”连接，无条件时返回null
     */
    private static String condition(List<VirgoRuleConfigEntity> ifConfig) {
        if (ifConfig == null || ifConfig.isEmpty()) {
            return null;
        }
        StringBuilder condition = new StringBuilder();
        for (int i = 0; i < ifConfig.size(); i++) {
            VirgoRuleConfigEntity item = ifConfig.get(i);
            // Case by case: the first item's logic is forced to null even if it was set, a later
            // null becomes the AND code, and any other value is kept.
            Integer logic = i == 0 ? null : (item.getConfigLogic() == null ? VirgoRuleConfigEnum.AND.getCode() : item.getConfigLogic());
            // The item is copied only when its logic has to change, so the caller's entity is
            // never mutated.
            if (!Objects.equals(logic, item.getConfigLogic())) {
                VirgoRuleConfigEntity copy = new VirgoRuleConfigEntity();
                BeanUtils.copyProperties(item, copy);
                copy.setConfigLogic(logic);
                item = copy;
            }
            // The fragments are joined with nothing between them, and each item is passed with its
            // adjusted configLogic.
            condition.append(VirgoRuleConfigEnum.getExpression(item));
        }
        return condition.toString();
    }

    /**
     * 转为DRL字符串字面量（规则名、议程组名）
     */
    private static String quote(String value) {
        // A null value becomes "null". Backslashes are escaped before quotes, so the added
        // backslashes are not doubled again; a"b becomes "a\"b". Line breaks become spaces.
        return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\r", " ").replace("\n", " ") + "\"";
    }
}
