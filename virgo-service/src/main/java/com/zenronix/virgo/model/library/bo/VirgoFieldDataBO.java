/*
 * Carries one field record: its id, name, type and state codes with their descriptions, its value,
 * the ids of its project, folder and file, a folder path, audit names and times, and a parameter
 * type with its description. It extends no base class, so equality and hashing rest entirely on
 * its eighteen properties. Each property is written and read through a plain setter and getter
 * with no conversion or check, so code pairs such as fieldType and fieldTypeDesc stay in step only
 * if whoever fills the object keeps them so. equals walks the fields in declaration order, and
 * hashCode combines them in the same order.
 */
package com.zenronix.virgo.model.library.bo;

import java.io.Serializable;
import java.util.Date;

public class VirgoFieldDataBO implements Serializable {

    /**
     * Implementing Serializable with a fixed serialVersionUID keeps serialized copies readable as
     * long as this value is left unchanged.
     */
    private static final long serialVersionUID = -685738852046958422L;

    /**
     * 字段id
     */
    private Long fieldId;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段类型
     */
    private Integer fieldType;

    /**
     * 字段类型描述
     */
    private String fieldTypeDesc;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 字段状态
     */
    private Integer fieldState;

    /**
     * 字段状态描述
     */
    private String fieldStateDesc;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 文件夹id
     */
    private Long folderrId;

    /**
     * 文件夹路径
     */
    private String folderPath;

    /**
     * 文件id
     */
    private Long fileId;

    /**
     * 描述
     */
    private String description;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人名称
     */
    private String updateOperName;

    /**
     * 参数类型
     */
    private String paramType;

    /**
     * 参数类型描述
     */
    private String paramTypeDesc;

    public Long getFieldId() {
        return this.fieldId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * fieldType is a nullable Integer code; its text form lives separately in fieldTypeDesc and is
     * not derived from it here.
     */
    public Integer getFieldType() {
        return this.fieldType;
    }

    public String getFieldTypeDesc() {
        return this.fieldTypeDesc;
    }

    /**
     * fieldValue is kept as a String whatever fieldType holds, and nothing here parses or checks
     * it against the type.
     */
    public String getFieldValue() {
        return this.fieldValue;
    }

    /**
     * fieldState and fieldStateDesc form a second code-and-text pair that this class does not link
     * or cross-check.
     */
    public Integer getFieldState() {
        return this.fieldState;
    }

    public String getFieldStateDesc() {
        return this.fieldStateDesc;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called folderrId, matching the field
     * name exactly as it is written.
     */
    public Long getFolderrId() {
        return this.folderrId;
    }

    /**
     * folderPath is stored apart from folderrId, and nothing here keeps the two consistent.
     */
    public String getFolderPath() {
        return this.folderPath;
    }

    public Long getFileId() {
        return this.fileId;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * The stored Date itself is returned, so a caller who mutates it changes this object's equals
     * and hashCode results.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    /**
     * paramType is a String, while fieldType is an Integer; each has its own description field.
     */
    public String getParamType() {
        return this.paramType;
    }

    public String getParamTypeDesc() {
        return this.paramTypeDesc;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldTypeDesc(String fieldTypeDesc) {
        this.fieldTypeDesc = fieldTypeDesc;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFieldState(Integer fieldState) {
        this.fieldState = fieldState;
    }

    public void setFieldStateDesc(String fieldStateDesc) {
        this.fieldStateDesc = fieldStateDesc;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setFolderrId(Long folderrId) {
        this.folderrId = folderrId;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The caller's Date is kept by reference rather than copied.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperName(String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setParamTypeDesc(String paramTypeDesc) {
        this.paramTypeDesc = paramTypeDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and objects of any other class before the cast.
        if (!(o instanceof VirgoFieldDataBO)) {
            return false;
        }
        VirgoFieldDataBO other = (VirgoFieldDataBO) o;
        // Asking the other object's canEqual keeps the comparison symmetric if a subclass narrows
        // what it will accept.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$fieldId = getFieldId();
        Object other$fieldId = other.getFieldId();
        // A matching fieldId alone is not enough: every one of the eighteen properties, including
        // descriptions and audit fields, must also match.
        if (this$fieldId == null ? other$fieldId != null : !this$fieldId.equals(other$fieldId)) {
            return false;
        }
        Object this$fieldName = getFieldName();
        Object other$fieldName = other.getFieldName();
        if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) {
            return false;
        }
        Object this$fieldType = getFieldType();
        Object other$fieldType = other.getFieldType();
        // Integer.equals compares numeric values, so two boxed codes holding the same number match
        // even when they are distinct objects.
        if (this$fieldType == null ? other$fieldType != null : !this$fieldType.equals(other$fieldType)) {
            return false;
        }
        Object this$fieldTypeDesc = getFieldTypeDesc();
        Object other$fieldTypeDesc = other.getFieldTypeDesc();
        if (this$fieldTypeDesc == null ? other$fieldTypeDesc != null : !this$fieldTypeDesc.equals(other$fieldTypeDesc)) {
            return false;
        }
        Object this$fieldValue = getFieldValue();
        Object other$fieldValue = other.getFieldValue();
        if (this$fieldValue == null ? other$fieldValue != null : !this$fieldValue.equals(other$fieldValue)) {
            return false;
        }
        Object this$fieldState = getFieldState();
        Object other$fieldState = other.getFieldState();
        if (this$fieldState == null ? other$fieldState != null : !this$fieldState.equals(other$fieldState)) {
            return false;
        }
        Object this$fieldStateDesc = getFieldStateDesc();
        Object other$fieldStateDesc = other.getFieldStateDesc();
        if (this$fieldStateDesc == null ? other$fieldStateDesc != null : !this$fieldStateDesc.equals(other$fieldStateDesc)) {
            return false;
        }
        Object this$projectId = getProjectId();
        Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) {
            return false;
        }
        Object this$folderrId = getFolderrId();
        Object other$folderrId = other.getFolderrId();
        if (this$folderrId == null ? other$folderrId != null : !this$folderrId.equals(other$folderrId)) {
            return false;
        }
        Object this$folderPath = getFolderPath();
        Object other$folderPath = other.getFolderPath();
        if (this$folderPath == null ? other$folderPath != null : !this$folderPath.equals(other$folderPath)) {
            return false;
        }
        Object this$fileId = getFileId();
        Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) {
            return false;
        }
        Object this$description = getDescription();
        Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            return false;
        }
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        // The create and update times compare as millisecond instants through Date.equals.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createOperName = getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$updateTime = getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        Object this$updateOperName = getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        Object this$paramType = getParamType();
        Object other$paramType = other.getParamType();
        if (this$paramType == null ? other$paramType != null : !this$paramType.equals(other$paramType)) {
            return false;
        }
        Object this$paramTypeDesc = getParamTypeDesc();
        Object other$paramTypeDesc = other.getParamTypeDesc();
        // The last comparison is returned directly, so true means every field matched.
        return this$paramTypeDesc == null ? other$paramTypeDesc == null : this$paramTypeDesc.equals(other$paramTypeDesc);
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoFieldDataBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // The seed is 1 because there is no superclass hash to fold in. If every field is null,
        // the steps run 1*59+43=102, then 102*59+43=6061, and so on through all eighteen fields.
        // The int simply wraps on overflow, as Java arithmetic defines.
        int result = 1;
        Object $fieldId = getFieldId();
        result = result * 59 + ($fieldId == null ? 43 : $fieldId.hashCode());
        Object $fieldName = getFieldName();
        result = result * 59 + ($fieldName == null ? 43 : $fieldName.hashCode());
        Object $fieldType = getFieldType();
        result = result * 59 + ($fieldType == null ? 43 : $fieldType.hashCode());
        Object $fieldTypeDesc = getFieldTypeDesc();
        result = result * 59 + ($fieldTypeDesc == null ? 43 : $fieldTypeDesc.hashCode());
        Object $fieldValue = getFieldValue();
        result = result * 59 + ($fieldValue == null ? 43 : $fieldValue.hashCode());
        Object $fieldState = getFieldState();
        result = result * 59 + ($fieldState == null ? 43 : $fieldState.hashCode());
        Object $fieldStateDesc = getFieldStateDesc();
        result = result * 59 + ($fieldStateDesc == null ? 43 : $fieldStateDesc.hashCode());
        Object $projectId = getProjectId();
        result = result * 59 + ($projectId == null ? 43 : $projectId.hashCode());
        Object $folderrId = getFolderrId();
        result = result * 59 + ($folderrId == null ? 43 : $folderrId.hashCode());
        Object $folderPath = getFolderPath();
        result = result * 59 + ($folderPath == null ? 43 : $folderPath.hashCode());
        Object $fileId = getFileId();
        result = result * 59 + ($fileId == null ? 43 : $fileId.hashCode());
        Object $description = getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        Object $createTime = getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createOperName = getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $updateTime = getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateOperName = getUpdateOperName();
        result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $paramType = getParamType();
        result = result * 59 + ($paramType == null ? 43 : $paramType.hashCode());
        Object $paramTypeDesc = getParamTypeDesc();
        // The final field's step is returned directly, in the same order equals uses.
        return result * 59 + ($paramTypeDesc == null ? 43 : $paramTypeDesc.hashCode());
    }

    @Override
    public String toString() {
        // Every property is printed, including fieldValue and description in full, with "null" for
        // unset ones.
        return "VirgoFieldDataBO(fieldId=" + getFieldId() + ", fieldName=" + getFieldName() + ", fieldType=" + getFieldType() + ", fieldTypeDesc=" + getFieldTypeDesc() + ", fieldValue=" + getFieldValue() + ", fieldState=" + getFieldState() + ", fieldStateDesc=" + getFieldStateDesc() + ", projectId=" + getProjectId() + ", folderrId=" + getFolderrId() + ", folderPath=" + getFolderPath() + ", fileId=" + getFileId() + ", description=" + getDescription() + ", createTime=" + getCreateTime() + ", createOperName=" + getCreateOperName() + ", updateTime=" + getUpdateTime() + ", updateOperName=" + getUpdateOperName() + ", paramType=" + getParamType() + ", paramTypeDesc=" + getParamTypeDesc() + ")";
    }

}
