/*
 * MyBatis mapper for VirgoRelProjectUserPO rows, with example-based CRUD, a Date query with no
 * parameters and a user lookup driven by a project.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoProjectPO;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.dao.po.VirgoUserPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoRelProjectUserMapper {
	public int insert(VirgoRelProjectUserPO po);

	public int deleteBy(VirgoRelProjectUserPO po);
	  
	@Deprecated
	public int updateById(VirgoRelProjectUserPO po);
	 
	public int updateBy(@Param("set")VirgoRelProjectUserPO set, @Param("where")VirgoRelProjectUserPO where);
	
	public int getCheckBy(VirgoRelProjectUserPO where);
	
	public VirgoRelProjectUserPO getModelBy(VirgoRelProjectUserPO where);
	
	public List<VirgoRelProjectUserPO> getList(VirgoRelProjectUserPO where);
	
	/**
	 * The filter and the Page are un-annotated, so the statement sees them positionally as param1
	 * and param2.
	 */
	public List<VirgoRelProjectUserPO> getListPage(VirgoRelProjectUserPO where, Page<VirgoRelProjectUserPO> page);
	
	public void insertBatch(List<VirgoRelProjectUserPO> list);

	Date getDBDate();

	/**
	 * Crosses entity types: it takes a VirgoProjectPO as the filter and maps the result rows to
	 * VirgoUserPO, not to this mapper's own PO.
	 */
	List<VirgoUserPO> qryProjectAddUserList(VirgoProjectPO project);
}
