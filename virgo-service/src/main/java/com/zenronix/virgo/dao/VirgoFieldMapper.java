/*
 * MyBatis mapper for VirgoFieldPO rows. It offers example-based insert, delete, update and
 * queries, plus a lookup over several file ids filtered by field state and an invalidation keyed
 * by project id.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoFieldPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoFieldMapper {
	public int insert(VirgoFieldPO po);

	public int deleteBy(VirgoFieldPO po);
	  
	@Deprecated
	public int updateById(VirgoFieldPO po);

	public int updateBy(@Param("set")VirgoFieldPO set, @Param("where")VirgoFieldPO where);

	public int getCheckBy(VirgoFieldPO where);
	
	public VirgoFieldPO getModelBy(VirgoFieldPO where);
	
	public List<VirgoFieldPO> getList(VirgoFieldPO where);
	
	public List<VirgoFieldPO> getListPage(VirgoFieldPO where, Page<VirgoFieldPO> page);
	
	public void insertBatch(List<VirgoFieldPO> list);

	List<VirgoFieldPO> getListByFileIds(@Param("fileIds")List<Long> fileIds,@Param("fieldState") Integer fieldState);

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
