/*
 * MyBatis mapper for VirgoRelBusiCenterScenePO rows. Beyond example-based CRUD, it has a query
 * that uses the separate VirgoRelBusiCenterScenePOJO type for both the filter and the result rows.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRelBusiCenterScenePO;
import com.zenronix.virgo.dao.po.VirgoRelBusiCenterScenePOJO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoRelBusiCenterSceneMapper {
	public int insert(VirgoRelBusiCenterScenePO po);

	public int deleteBy(VirgoRelBusiCenterScenePO po);
	  
	@Deprecated
	public int updateById(VirgoRelBusiCenterScenePO po);
	 
	public int updateBy(@Param("set")VirgoRelBusiCenterScenePO set, @Param("where")VirgoRelBusiCenterScenePO where);
	
	public int getCheckBy(VirgoRelBusiCenterScenePO where);
	
	public VirgoRelBusiCenterScenePO getModelBy(VirgoRelBusiCenterScenePO where);
	
	public List<VirgoRelBusiCenterScenePO> getList(VirgoRelBusiCenterScenePO where);
	
	public List<VirgoRelBusiCenterScenePO> getListPage(VirgoRelBusiCenterScenePO where, Page<VirgoRelBusiCenterScenePO> page);
	
	public void insertBatch(List<VirgoRelBusiCenterScenePO> list);

    /**
     * Takes and returns the POJO type rather than the PO, so its rows are mapped into a different
     * class than those of getList. With one un-annotated argument, the statement reads the POJO's
     * properties directly.
     */
    List<VirgoRelBusiCenterScenePOJO> getAllData(VirgoRelBusiCenterScenePOJO relBusiCenterScene);
}
