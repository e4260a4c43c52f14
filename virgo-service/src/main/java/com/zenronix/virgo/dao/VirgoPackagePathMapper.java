/*
 * MyBatis mapper for VirgoPackagePathPO rows. It offers example-based CRUD, a Date query with no
 * input and an invalidation keyed by project id.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoPackagePathMapper {
	public int insert(VirgoPackagePathPO po);

	public int deleteBy(VirgoPackagePathPO po);
	  
	@Deprecated
	public int updateById(VirgoPackagePathPO po);
	 
	public int updateBy(@Param("set")VirgoPackagePathPO set, @Param("where")VirgoPackagePathPO where);
	
	public int getCheckBy(VirgoPackagePathPO where);
	
	public VirgoPackagePathPO getModelBy(VirgoPackagePathPO where);
	
	public List<VirgoPackagePathPO> getList(VirgoPackagePathPO where);
	
	public List<VirgoPackagePathPO> getListPage(VirgoPackagePathPO where, Page<VirgoPackagePathPO> page);
	
	/**
	 * The void return discards the row count from the batch insert.
	 */
	public void insertBatch(List<VirgoPackagePathPO> list);

	Date getDBDate();

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
