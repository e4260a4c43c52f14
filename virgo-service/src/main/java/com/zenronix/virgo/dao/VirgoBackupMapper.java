/*
 * MyBatis mapper for VirgoBackupPO rows that adds table-generic operations. It lists table names,
 * queries a named table with string filters, looks up that table's key column and updates rows
 * from a list and a map.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoBackupPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoBackupMapper {
	public int insert(VirgoBackupPO po);

	public int deleteBy(VirgoBackupPO po);
	  
	@Deprecated
	public int updateById(VirgoBackupPO po);
	 
	public int updateBy(@Param("set")VirgoBackupPO set, @Param("where")VirgoBackupPO where);
	
	public int getCheckBy(VirgoBackupPO where);
	
	public VirgoBackupPO getModelBy(VirgoBackupPO where);
	
	public List<VirgoBackupPO> getList(VirgoBackupPO where);
	
	public List<VirgoBackupPO> getListPage(VirgoBackupPO where, Page<VirgoBackupPO> page);
	
	/**
	 * Unlike the void batch inserts of the other mappers, this one returns the affected-row count.
	 */
	public int insertBatch(List<VirgoBackupPO> list);

	List<String>	getTableNameList(VirgoBackupPO where);

	/**
	 * Returns a raw List, so the element type comes from the mapped statement's result type and
	 * callers cast it without compile-time checks.
	 */
	List	queryByDynamic(
		@Param("tableName") String tableName,
		@Param("wheres") Map<String,String> wheres);

	String queryPrimaryKeyNameByTableName(@Param("tableName") String tableName);

	int updateByBackup( @Param("tableName") String tableName,
		@Param("backupObjectIdName") String backupObjectIdName,
		@Param("list") List list,
		@Param("map") Map map);

}
