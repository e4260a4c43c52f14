-- Schema of the virgo rule engine for MariaDB / MySQL.
-- Applied at every start (spring.sql.init), so every statement must be repeatable.

CREATE TABLE IF NOT EXISTS virgo_project (
  project_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '项目ID',
  project_name VARCHAR(255) NULL COMMENT '项目名称',
  project_code VARCHAR(255) NULL COMMENT '项目编码',
  group_id VARCHAR(255) NULL COMMENT '组别ID（生成代码的包路径）',
  status INT DEFAULT 1 COMMENT '项目状态，1：有效；0：无效',
  remark VARCHAR(500) NULL COMMENT '项目描述',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='项目';

CREATE TABLE IF NOT EXISTS virgo_package_path (
  path_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '包路径ID',
  project_id BIGINT NULL COMMENT '项目ID',
  package_path VARCHAR(255) NULL COMMENT '包路径',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  status INT NOT NULL DEFAULT 1 COMMENT '状态，1：有效；0：无效（由回退版本使用）',
  PRIMARY KEY (path_id),
  KEY idx_package_path_project_id (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='项目包路径';

CREATE TABLE IF NOT EXISTS virgo_folder (
  folder_id BIGINT NOT NULL COMMENT '文件夹ID',
  folder_name VARCHAR(255) NULL COMMENT '文件夹名称',
  project_id BIGINT NULL COMMENT '项目ID',
  folder_type VARCHAR(255) NULL COMMENT '文件夹类型，TOP/GENERAL/VARIABLE/CONSTANT/ACTIVE/PARAMETER',
  parent_folder_id BIGINT NULL COMMENT '父文件夹ID',
  folder_state INT DEFAULT 1 COMMENT '文件夹状态，1：有效；0：无效',
  remark VARCHAR(500) NULL COMMENT '备注',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (folder_id),
  KEY idx_folder_project_id (project_id),
  KEY idx_folder_parent_folder_id (parent_folder_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='文件夹';

CREATE TABLE IF NOT EXISTS virgo_file (
  file_id BIGINT NOT NULL COMMENT '文件ID',
  file_name VARCHAR(255) NULL COMMENT '文件名称',
  file_state INT DEFAULT 1 COMMENT '文件状态',
  file_path VARCHAR(500) NULL COMMENT '文件路径',
  package_path VARCHAR(255) NULL COMMENT '包路径',
  file_type VARCHAR(255) NULL COMMENT '文件类型',
  project_id BIGINT NULL COMMENT '项目ID',
  folder_id BIGINT NULL COMMENT '文件夹ID',
  folder_path VARCHAR(500) NULL COMMENT '文件夹路径',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '新增操作人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新操作人',
  remark VARCHAR(500) NULL COMMENT '备注',
  file_attr_value1 VARCHAR(255) NULL COMMENT '自定义属性值1',
  file_attr_value2 VARCHAR(255) NULL COMMENT '自定义属性值2',
  file_attr_value3 LONGTEXT NULL COMMENT '自定义属性值3',
  rule_set_enable INT NULL COMMENT '规则引擎-是否已配置规则集',
  PRIMARY KEY (file_id),
  KEY idx_file_project_id (project_id),
  KEY idx_file_folder_id (folder_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='文件（变量、常量、规则）';

CREATE TABLE IF NOT EXISTS virgo_field (
  field_id BIGINT NOT NULL COMMENT 'ID',
  field_name VARCHAR(255) NULL COMMENT '名称',
  field_type INT NULL COMMENT '类型',
  field_value VARCHAR(2000) NULL COMMENT '值',
  field_state INT NULL COMMENT '状态',
  project_id BIGINT NULL COMMENT '项目ID',
  folder_id BIGINT NULL COMMENT '文件夹ID',
  folder_path VARCHAR(500) NULL COMMENT '文件夹路径',
  file_id BIGINT NULL COMMENT '文件ID',
  description VARCHAR(500) NULL COMMENT '描述',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '修改时间',
  update_oper_name VARCHAR(255) NULL COMMENT '修改人',
  file_attr_value1 VARCHAR(255) NULL COMMENT '属性值1',
  file_attr_value2 VARCHAR(255) NULL COMMENT '属性值2',
  file_attr_value3 VARCHAR(255) NULL COMMENT '属性值3',
  PRIMARY KEY (field_id),
  KEY idx_field_project_id (project_id),
  KEY idx_field_file_id (file_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='字段';

CREATE TABLE IF NOT EXISTS virgo_active (
  active_id BIGINT NOT NULL COMMENT '活动id',
  folder_id BIGINT NULL COMMENT '文件夹ID',
  folder_path VARCHAR(500) NULL COMMENT '文件夹路径',
  active_name VARCHAR(255) NULL COMMENT '活动名称',
  bean_id VARCHAR(255) NULL COMMENT '活动对应的bean名称',
  active_state INT NULL COMMENT '活动状态',
  remark VARCHAR(500) NULL COMMENT 'remark备注',
  project_id BIGINT NULL COMMENT '项目id',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (active_id),
  KEY idx_active_project_id (project_id),
  KEY idx_active_folder_id (folder_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='动作';

CREATE TABLE IF NOT EXISTS virgo_method (
  method_id BIGINT NOT NULL COMMENT '方法ID',
  active_id BIGINT NULL COMMENT '所属动作ID',
  project_id BIGINT NULL COMMENT '项目ID',
  method_name VARCHAR(255) NULL COMMENT '方法名称',
  method_state INT NULL COMMENT '方法状态，1：有效；0：无效；2：被引用',
  remark VARCHAR(500) NULL COMMENT '方法描述',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (method_id),
  KEY idx_method_active_id (active_id),
  KEY idx_method_project_id (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='动作下的接口方法';

CREATE TABLE IF NOT EXISTS virgo_parameter (
  parameter_id BIGINT NOT NULL COMMENT '参数ID',
  rel_id BIGINT NULL COMMENT '关联ID（所属方法）',
  project_id BIGINT NULL COMMENT '项目ID',
  parameter_name VARCHAR(255) NULL COMMENT '参数名称',
  parameter_status INT NULL COMMENT '参数状态，1：有效；0：无效；2：被引用',
  remark VARCHAR(500) NULL COMMENT '参数描述',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (parameter_id),
  KEY idx_parameter_rel_id (rel_id),
  KEY idx_parameter_project_id (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='方法入参';

CREATE TABLE IF NOT EXISTS virgo_user (
  user_id BIGINT NOT NULL COMMENT '用户ID',
  user_name VARCHAR(64) NULL COMMENT '用户名',
  user_password VARCHAR(64) NULL COMMENT '密码（MD5十六进制小写）',
  user_role INT NULL COMMENT '用户角色，1：管理员；2：普通用户',
  user_status INT NULL COMMENT '用户状态，1：启用；0：停用',
  create_time DATETIME NULL COMMENT '创建时间',
  update_time DATETIME NULL COMMENT '更新时间',
  PRIMARY KEY (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户';

CREATE TABLE IF NOT EXISTS virgo_rel_project_user (
  rel_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '关系ID',
  project_id BIGINT NULL COMMENT '项目ID',
  user_id BIGINT NULL COMMENT '用户ID',
  user_name VARCHAR(255) NULL COMMENT '用户名称',
  creater_flag INT NULL COMMENT '是否项目创建人，1：是；0：否',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (rel_id),
  KEY idx_rel_project_user_project_id (project_id),
  KEY idx_rel_project_user_user_id (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='项目成员关系';

CREATE TABLE IF NOT EXISTS virgo_project_version (
  version_id BIGINT NOT NULL COMMENT 'APP版本流水',
  version_name VARCHAR(255) NULL COMMENT 'APP版本名称',
  project_id BIGINT NULL COMMENT '项目ID',
  jar_package_path VARCHAR(500) NULL COMMENT 'jar包存储在服务器上的路径',
  current_flag INT NULL COMMENT '是否为当前版本，1为是，0为否',
  release_time DATETIME NULL COMMENT '正式版本发布时间(最近一次发布)',
  version_state INT NULL COMMENT '版本状态，0：未发布；1：已发布；2：已注销',
  operater_name VARCHAR(255) NULL COMMENT '版本操作人名称',
  remark VARCHAR(500) NULL COMMENT '版本记录描述',
  version_attr_value3 VARCHAR(255) NULL COMMENT '版本扩展属性值3',
  version_attr_value2 VARCHAR(255) NULL COMMENT '版本扩展属性值2',
  version_attr_value1 VARCHAR(255) NULL COMMENT '版本扩展属性值1',
  PRIMARY KEY (version_id),
  KEY idx_project_version_project_id (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='项目版本';

CREATE TABLE IF NOT EXISTS virgo_project_dynamic (
  dynamic_id BIGINT NOT NULL COMMENT '动态ID',
  project_id BIGINT NULL COMMENT '项目ID',
  project_vserison_id BIGINT NULL COMMENT '项目版本ID',
  file_id BIGINT NULL COMMENT '文件ID',
  file_name VARCHAR(255) NULL COMMENT '文件名称',
  file_path VARCHAR(500) NULL COMMENT '文件路径',
  file_state INT NULL COMMENT '文件状态，2：已删除',
  dynamic_desc VARCHAR(500) NULL COMMENT '动态描述',
  oper_id BIGINT NULL COMMENT '操作人ID',
  oper_name VARCHAR(255) NULL COMMENT '操作人名称',
  dynamic_time DATETIME NULL COMMENT '动态时间',
  history_flag INT DEFAULT 0 COMMENT '版本快照标识，1：历史动态；0：当前动态',
  PRIMARY KEY (dynamic_id),
  KEY idx_project_dynamic_project_id (project_id),
  KEY idx_project_dynamic_file_id (file_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='项目动态（操作记录与规则文件历史版本）';

CREATE TABLE IF NOT EXISTS virgo_backup (
  backup_id BIGINT NOT NULL COMMENT '备份id',
  version_id BIGINT NOT NULL DEFAULT 0 COMMENT '关联版本id',
  backup_table_name VARCHAR(255) NULL COMMENT '备份数据的表名',
  backup_object_id BIGINT NOT NULL DEFAULT 0 COMMENT '备份数据的数据id',
  backup_value LONGTEXT NULL COMMENT '备份数据值',
  backup_state BIGINT NOT NULL DEFAULT 0 COMMENT '备份状态',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (backup_id),
  KEY idx_backup_version_id (version_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='发布版本时的数据备份';

CREATE TABLE IF NOT EXISTS virgo_recycle (
  recycle_id BIGINT NOT NULL COMMENT '删除项目流水',
  rel_id BIGINT NULL COMMENT '项目表ID',
  project_id BIGINT NULL COMMENT '项目ID',
  recycle_name VARCHAR(255) NULL COMMENT '项目名称',
  recycle_path VARCHAR(500) NULL COMMENT '删除后存储在服务器上的路径',
  recycle_type VARCHAR(255) NULL COMMENT '类型，文件类型或文件夹类型（字典 RECYCLE_TYPE）',
  recycle_time DATETIME NULL COMMENT '删除(放马桶)时间',
  recycle_state INT NULL COMMENT '状态，1：已回收；2：已恢复；3：已彻底删除',
  operate_name VARCHAR(255) NULL COMMENT '删除操作人名称',
  PRIMARY KEY (recycle_id),
  KEY idx_recycle_rel_id (rel_id),
  KEY idx_recycle_project_id (project_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='回收站';

CREATE TABLE IF NOT EXISTS virgo_rule_set (
  rule_set_id BIGINT NOT NULL COMMENT '规则组ID',
  rule_set_name VARCHAR(255) NULL COMMENT '规则组名称',
  rule_set_code VARCHAR(255) NULL COMMENT '规则组编码',
  rule_set_state INT NULL COMMENT '规则组状态',
  busi_center_code VARCHAR(255) NULL COMMENT '业务中心编码',
  scene_type VARCHAR(255) NULL COMMENT '场景类型',
  scene_code VARCHAR(255) NULL COMMENT '场景类型细分',
  rel_code VARCHAR(255) NULL COMMENT '关联编码',
  valid_time DATETIME NULL COMMENT '生效时间',
  invalid_time DATETIME NULL COMMENT '失效时间',
  create_time DATETIME NULL COMMENT '创建日期',
  creator_id VARCHAR(255) NULL COMMENT '创建人',
  creator_name VARCHAR(255) NULL COMMENT '创建人名称',
  update_time DATETIME NULL COMMENT '更新时间',
  updater_id VARCHAR(255) NULL COMMENT '更新人',
  updater_name VARCHAR(255) NULL COMMENT '更新人名称',
  busi_center_scene_rel_id BIGINT NULL COMMENT '业务中心场景关系表ID',
  PRIMARY KEY (rule_set_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='规则集';

CREATE TABLE IF NOT EXISTS virgo_rule_config (
  rule_config_id BIGINT NOT NULL,
  rule_set_id BIGINT NULL,
  rule_id BIGINT NULL,
  rule_name VARCHAR(255) NULL,
  config_type INT NULL,
  config_sequence INT NULL,
  config_logic INT NULL,
  comparator INT NULL,
  variable VARCHAR(255) NULL,
  compare_value VARCHAR(2000) NULL,
  create_time DATETIME NULL,
  creator_id VARCHAR(255) NULL,
  creator_name VARCHAR(255) NULL,
  compare_type INT NULL,
  wf_rel_id BIGINT NULL,
  condition_id BIGINT NULL,
  PRIMARY KEY (rule_config_id),
  KEY idx_rule_config_rule_set_id (rule_set_id),
  KEY idx_rule_config_rule_id (rule_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='规则集配置（条件与结果）';

CREATE TABLE IF NOT EXISTS virgo_rel_rule_set_wf (
  rel_id BIGINT NOT NULL,
  rule_set_id BIGINT NULL COMMENT '绑定的规则集id',
  wf_name VARCHAR(255) NULL COMMENT '关联流程名称',
  wf_code VARCHAR(255) NULL COMMENT '关联流程code',
  wf_type VARCHAR(255) NULL COMMENT '关联流程类型',
  wf_type_desc VARCHAR(255) NULL COMMENT '关联流程类型描述',
  wf_id VARCHAR(255) NULL COMMENT '关联流程id',
  rule_id BIGINT NULL COMMENT '关联流程对应的规则id',
  config_type INT NULL COMMENT '配置类型',
  PRIMARY KEY (rel_id),
  KEY idx_rel_rule_set_wf_rule_set_id (rule_set_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='规则集与流程关系';

CREATE TABLE IF NOT EXISTS virgo_rel_rule_service (
  rel_id BIGINT NOT NULL COMMENT '关系ID',
  rule_id BIGINT NULL COMMENT '规则ID（规则文件ID）',
  service_code VARCHAR(255) NULL COMMENT '服务编码',
  deal_type VARCHAR(255) NULL COMMENT '处理类型（规则类型）',
  create_time DATETIME NULL COMMENT '创建时间',
  create_oper_name VARCHAR(255) NULL COMMENT '创建人',
  update_time DATETIME NULL COMMENT '更新时间',
  update_oper_name VARCHAR(255) NULL COMMENT '更新人',
  PRIMARY KEY (rel_id),
  KEY idx_rel_rule_service_rule_id (rule_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='规则与服务关系';

CREATE TABLE IF NOT EXISTS virgo_rel_busi_center_scene (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT 'ID',
  busi_center_code VARCHAR(255) NULL COMMENT '业务中心编码',
  busi_center_desc VARCHAR(255) NULL COMMENT '业务中心描述',
  busi_scene_code VARCHAR(255) NULL COMMENT '业务场景编码',
  busi_scene_desc VARCHAR(255) NULL COMMENT '业务场景描述',
  parent_id BIGINT NULL COMMENT '父ID',
  PRIMARY KEY (id),
  KEY idx_rel_busi_center_scene_parent_id (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='业务中心与业务场景关系（树）';

CREATE TABLE IF NOT EXISTS virgo_sys_dic_dictionary (
  code VARCHAR(64) NOT NULL COMMENT '系统参数编号',
  p_code VARCHAR(64) NOT NULL COMMENT '父级编号',
  sys_code VARCHAR(255) NULL COMMENT '所属系统代码',
  title VARCHAR(255) NULL COMMENT '参数名称',
  order_id INT NULL COMMENT '显示顺序',
  descrip VARCHAR(500) NULL COMMENT '说明',
  create_uid BIGINT NULL COMMENT '创建人',
  create_tm DATETIME NULL COMMENT '创建时间',
  update_uid BIGINT NULL COMMENT '修改人',
  update_tm DATETIME NULL COMMENT '修改时间',
  del_flag INT NULL COMMENT '是否删除',
  PRIMARY KEY (p_code, code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='数据字典';
