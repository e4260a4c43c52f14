/*
 * MyBatis mapper for VirgoProjectDynamicPO rows: example-based CRUD plus a separate dynamic update
 * that takes one whole PO.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoProjectDynamicMapper {
	public int insert(VirgoProjectDynamicPO po);

	public int deleteBy(VirgoProjectDynamicPO po);
	  
	public int updateById(VirgoProjectDynamicPO po);
	 
	public int updateBy(@Param("set")VirgoProjectDynamicPO set, @Param("where")VirgoProjectDynamicPO where);
	
	public int getCheckBy(VirgoProjectDynamicPO where);
	
	/**
	 * Null means no row matched; if more than one row matches, MyBatis throws.
	 */
	public VirgoProjectDynamicPO getModelBy(VirgoProjectDynamicPO where);
	
	public List<VirgoProjectDynamicPO> getList(VirgoProjectDynamicPO where);
	
	public List<VirgoProjectDynamicPO> getListPage(VirgoProjectDynamicPO where, Page<VirgoProjectDynamicPO> page);
	
	public void insertBatch(List<VirgoProjectDynamicPO> list);

	/**
	 * With a single un-annotated argument, the statement reads the PO's properties by name
	 * directly; the void return hides how many rows changed.
	 */
	void updateDynamic(VirgoProjectDynamicPO project);
}
