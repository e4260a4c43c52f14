/*
 * Defines the logic, comparison and assignment operators used to build rule condition and action
 * text from a VirgoRuleConfigEntity. Each constant carries a numeric code, an operator or a call
 * template, and utilFlag, which chooses between splicing into that template and writing an infix
 * numeric comparison. A static map indexes the constants by code. getExpression and getAssignment
 * pass user text through escapeLiteral before placing it inside string literals.
 */
package com.zenronix.virgo.enums;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.util.generator.entity.VirgoRuleConfigEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 配置常量
 */
public enum VirgoRuleConfigEnum {

    OR(1, "||", false),
    AND(2, "&&", false),
    GREATER_THAN(3, ">", false),
    GREATER_THAN_OR_EQUALS(4, ">=", false),
    LESS_THAN(5, "<", false),
    LESS_THAN_OR_EQUALS(6, "<=", false),
    /**
     * Util-flagged entries are call templates. The FILE_NAME and VALUE tokens in them are replaced
     * with the field accessor and the quoted compare value.
     */
    EQUALS(7, "ObjectUtil.equals(FILE_NAME, VALUE)", true),
    NOT_EQUALS(8, "ObjectUtil.notEqual(FILE_NAME, VALUE)", true),
    EMPTY(9, "ObjectUtil.isEmpty(FILE_NAME)", true),
    NOT_EMPTY(10, "ObjectUtil.isNotEmpty(FILE_NAME)", true),
    CONTAIN(11, "StrUtil.contains(FILE_NAME, VALUE)", true),
    NOT_CONTAIN(12, "!StrUtil.contains(FILE_NAME, VALUE)", true),
    ASSIGNMENT(13, "=", false);
    /**
     * Filled once in the static block below. Enum constants are created before the static
     * initialisers run, so values() is complete at that point. Codes are unique, so no entry
     * overwrites another.
     */
    private static final Map<Integer, VirgoRuleConfigEnum> ENUM_MAP = new HashMap<>(values().length);

    static {
        for (VirgoRuleConfigEnum item : VirgoRuleConfigEnum.values()) {
            ENUM_MAP.put(item.getCode(), item);
        }
    }

    private int code;
    private String operator;
    private boolean utilFlag;

    private VirgoRuleConfigEnum(int code, String operator, boolean utilFlag) {
        this.code = code;
        this.operator = operator;
        this.utilFlag = utilFlag;
    }

    public int getCode() {
        return code;
    }

    public String getOperator() {
        return operator;
    }

    public boolean isUtilFlag() {
        return utilFlag;
    }

    /**
     * An unknown code returns null rather than throwing.
     */
    public static String getOperatorByCode(int code) {
        VirgoRuleConfigEnum item = ENUM_MAP.get(code);
        if (null == item) {
            return null;
        } else {
            return item.getOperator();
        }
    }

    public static VirgoRuleConfigEnum getByCode(int code) {
        VirgoRuleConfigEnum item = ENUM_MAP.get(code);
        if (null == item) {
            return null;
        } else {
            return item;
        }
    }

    /**
     * 拼接规则
     */
    public static String getExpression(VirgoRuleConfigEntity configEntity) {
        VirgoRuleConfigEnum enums = configEntity.getConfigEnum();
        StrBuilder strBuilder = StrBuilder.create();
        // When a logic code is set, the expression starts with its joiner. For example, logic 2
        // prefixes " && ", which chains this condition onto the previous one.
        if (ObjectUtil.isNotEmpty(configEntity.getConfigLogic())) {
            strBuilder.append(" ").append(VirgoRuleConfigEnum.getOperatorByCode(configEntity.getConfigLogic())).append(" ");
        }
        if (enums.utilFlag) {
            // In the template branch the compare value is always wrapped in double quotes, so
            // EQUALS and CONTAIN receive a string literal even for numeric input.
            String fieldStr = VirgoConstants.Other.JSON_OBJECT_GET + escapeLiteral(configEntity.getVariable()) + "\")";
            String value = "\"" + escapeLiteral(configEntity.getCompareValue()) + "\"";
            strBuilder.append(enums.operator.replace(VirgoConstants.Other.FILE_NAME, fieldStr).replace(VirgoConstants.Other.VALUE, value));
        } else {
            String fieldStr = VirgoConstants.Other.JSON_OBJECT_GET_LONG + escapeLiteral(configEntity.getVariable()) + "\")";
            // In the infix branch the value is written without quotes, so it must parse as a
            // number. For example, GREATER_THAN with " 18 " gives the accessor followed by " >
            // 18". A null value becomes "null", fails the check and throws
            // IllegalArgumentException.
            String compareValue = String.valueOf(configEntity.getCompareValue()).trim();
            if (!NumberUtil.isNumber(compareValue)) {
                throw new IllegalArgumentException("比较值必须为数字: " + compareValue);
            }
            strBuilder.append(fieldStr).append(" ").append(enums.operator).append(" ").append(compareValue);
        }
        return strBuilder.toString();
    }

    /**
     * 转义为字符串字面量内容
     */
    private static String escapeLiteral(Object value) {
        // A null value becomes the text "null".
        String str = String.valueOf(value);
        StringBuilder sb = new StringBuilder(str.length());
        // Each character is handled once, so a backslash added by an escape is never escaped
        // again. For example, a"b becomes a\"b.
        for (char c : str.toCharArray()) {
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 0x20 || c == 0x7f) {
                sb.append(String.format("\\%03o", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 拼接赋值
     */
    public static String getAssignment(VirgoRuleConfigEntity configEntity) {
        // Always writes the value as a quoted string. For example, variable age with value 18
        // yields jsonObject.put("age","18");, which expects a variable named jsonObject in the
        // generated code.
        StrBuilder strBuilder = StrBuilder.create().append("jsonObject.put(\"" + escapeLiteral(configEntity.getVariable()) + "\",")
                .append("\"" + escapeLiteral(configEntity.getCompareValue()) + "\");");
        return strBuilder.toString();
    }

}
