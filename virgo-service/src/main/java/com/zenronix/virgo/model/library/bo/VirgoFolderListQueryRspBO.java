/*
 * Returns the result of a folder listing as two lists, folders and files, added to the fields of
 * VirgoRspBaseBO. Equality defers to the base class first and then compares the lists with
 * List.equals, which is order-sensitive and uses each element's own equals, such as the
 * field-by-field check of VirgoFolderDataBO. Hashing follows the same order from the base hash.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import java.util.List;

public class VirgoFolderListQueryRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -6901019887346310230L;

    //文件夹列表
    private List<VirgoFolderDataBO> folderList;

    //文件列表
    private List<VirgoFileDataBO> fileList;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoFolderListQueryRspBO)) {
            return false;
        }
        VirgoFolderListQueryRspBO other = (VirgoFolderListQueryRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited response state must match before either list is examined.
        if (!super.equals(o)) {
            return false;
        }
        Object this$folderList = this.getFolderList();
        Object other$folderList = other.getFolderList();
        // A null list never equals an empty one: null on one side and an empty list on the other
        // returns false here.
        if (this$folderList == null ? other$folderList != null : !this$folderList.equals(other$folderList)) {
            return false;
        }
        Object this$fileList = this.getFileList();
        Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoFolderListQueryRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $folderList = this.getFolderList();
        // A null list adds 43 while an empty list adds its List hash of 1, so the two cases also
        // hash differently.
        result = result * PRIME + ($folderList == null ? 43 : $folderList.hashCode());
        Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    public List<VirgoFolderDataBO> getFolderList() {
        return this.folderList;
    }

    public List<VirgoFileDataBO> getFileList() {
        return this.fileList;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * this response and alter its equality and hash.
     */
    public void setFolderList(List<VirgoFolderDataBO> folderList) {
        this.folderList = folderList;
    }

    public void setFileList(List<VirgoFileDataBO> fileList) {
        this.fileList = fileList;
    }

    @Override
    public String toString() {
        return "VirgoFolderListQueryRspBO(folderList=" + this.getFolderList() + ", fileList=" + this.getFileList() + ")";
    }
}
