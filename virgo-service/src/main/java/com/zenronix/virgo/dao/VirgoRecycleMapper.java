/*
 * MyBatis mapper for VirgoRecyclePO rows: example-based CRUD plus two id-keyed updates,
 * updateDelete and updateRestore.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoRecycleMapper {
	public int insert(VirgoRecyclePO po);

	public int deleteBy(VirgoRecyclePO po);
	  
	@Deprecated
	public int updateById(VirgoRecyclePO po);
	 
	public int updateBy(@Param("set")VirgoRecyclePO set, @Param("where")VirgoRecyclePO where);
	
	/**
	 * The int return means a null result makes MyBatis throw rather than return.
	 */
	public int getCheckBy(VirgoRecyclePO where);
	
	public VirgoRecyclePO getModelBy(VirgoRecyclePO where);
	
	public List<VirgoRecyclePO> getList(VirgoRecyclePO where);
	
	public List<VirgoRecyclePO> getListPage(VirgoRecyclePO where, Page<VirgoRecyclePO> page);
	
	public void insertBatch(List<VirgoRecyclePO> list);

	int updateDelete(@Param("id")Long id);

	int updateRestore(@Param("id")Long id);
}
