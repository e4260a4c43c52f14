-- Seed data of the virgo rule engine, applied at every start after schema.sql.
-- Every row has a fixed primary key and INSERT IGNORE, so a second run changes nothing.

-- Dictionary: p_code -> code -> title, del_flag 1 = in use (VirgoDicValue.DICTIONARY_DELETE_FLAG_VALID).
INSERT IGNORE INTO virgo_sys_dic_dictionary (p_code, code, title, order_id, sys_code, del_flag, create_uid, create_tm) VALUES
('VIRGO_STATUS', '1', '有效', 1, 'VIRGO', 1, 1, now()),
('VIRGO_STATUS', '0', '无效', 2, 'VIRGO', 1, 1, now()),
('VIRGO_STATUS', '2', '被引用', 3, 'VIRGO', 1, 1, now()),
('USER_ROLE', '1', '管理员', 1, 'VIRGO', 1, 1, now()),
('USER_ROLE', '2', '普通用户', 2, 'VIRGO', 1, 1, now()),
('RECYCLE_STATUS', '1', '已回收', 1, 'VIRGO', 1, 1, now()),
('RECYCLE_STATUS', '2', '已恢复', 2, 'VIRGO', 1, 1, now()),
('RECYCLE_STATUS', '3', '已彻底删除', 3, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'FILE_VARIABLE', '变量文件', 1, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'FILE_CONSTANT', '常量文件', 2, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'FILE_RULE', '规则集文件', 3, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'FILE_ACTIVE', '动作', 4, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'FIELD', '字段', 5, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'GENERAL', '普通文件夹', 6, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'VARIABLE', '变量库', 7, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'CONSTANT', '常量库', 8, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'ACTIVE', '动作库', 9, 'VIRGO', 1, 1, now()),
('RECYCLE_TYPE', 'PARAMETER', '参数库', 10, 'VIRGO', 1, 1, now()),
('IS_PROJECT_CREATER', '1', '是', 1, 'VIRGO', 1, 1, now()),
('IS_PROJECT_CREATER', '0', '否', 2, 'VIRGO', 1, 1, now()),
('IS_HISTORY_VERSION', '1', '是', 1, 'VIRGO', 1, 1, now()),
('IS_HISTORY_VERSION', '0', '否', 2, 'VIRGO', 1, 1, now()),
('IS_CURRENT_VERSION', '1', '是', 1, 'VIRGO', 1, 1, now()),
('IS_CURRENT_VERSION', '0', '否', 2, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'TOP', '顶层目录', 1, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'GENERAL', '普通文件夹', 2, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'VARIABLE', '变量库', 3, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'CONSTANT', '常量库', 4, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'ACTIVE', '动作库', 5, 'VIRGO', 1, 1, now()),
('FOLDER_TYPE', 'PARAMETER', '参数库', 6, 'VIRGO', 1, 1, now()),
('FILE_TYPE', 'FILE_VARIABLE', '变量文件', 1, 'VIRGO', 1, 1, now()),
('FILE_TYPE', 'FILE_CONSTANT', '常量文件', 2, 'VIRGO', 1, 1, now()),
('FILE_TYPE', 'FILE_RULE', '规则集文件', 3, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '1', 'java.lang.String', 1, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '2', 'java.lang.Integer', 2, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '3', 'java.lang.Long', 3, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '4', 'java.lang.Double', 4, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '5', 'java.math.BigDecimal', 5, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '6', 'java.lang.Boolean', 6, 'VIRGO', 1, 1, now()),
('FIELD_TYPE_VIRGO', '7', 'java.util.Date', 7, 'VIRGO', 1, 1, now()),
('PARAM_TYPE', '1', '请求字段', 1, 'VIRGO', 1, 1, now()),
('PARAM_TYPE', '0', '返回字段', 2, 'VIRGO', 1, 1, now()),
('RULE_SET_STATE', '1', '启用', 1, 'VIRGO', 1, 1, now()),
('RULE_SET_STATE', '0', '停用', 2, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_LOGIC', '1', '或', 1, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_LOGIC', '2', '且', 2, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '3', '大于', 1, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '4', '大于等于', 2, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '5', '小于', 3, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '6', '小于等于', 4, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '7', '等于', 5, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '8', '不等于', 6, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '9', '为空', 7, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '10', '不为空', 8, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '11', '包含', 9, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '12', '不包含', 10, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_COMPARATOR', '13', '赋值', 11, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_TYPE', '1', '如果', 1, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_TYPE', '2', '那么', 2, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_TYPE', '3', '否则', 3, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_DROP', '1', '输入值', 1, 'VIRGO', 1, 1, now()),
('RULE_CONFIG_DROP', '2', '选择已有字段', 2, 'VIRGO', 1, 1, now()),
('BUSI_CENTER', 'ORDER', '订单中心', 1, 'VIRGO', 1, 1, now()),
('BUSI_CENTER', 'PRODUCT', '商品中心', 2, 'VIRGO', 1, 1, now()),
('SERVICE_CODE', 'ORDER_CREATE', '创建订单服务', 1, 'VIRGO', 1, 1, now()),
('SERVICE_CODE', 'PRODUCT_ON_SHELF', '商品上架服务', 2, 'VIRGO', 1, 1, now()),
('RULE_TYPE', '1', '校验规则', 1, 'VIRGO', 1, 1, now()),
('RULE_TYPE', '2', '计算规则', 2, 'VIRGO', 1, 1, now());

-- Default project (VirgoDicValue.DEFAULT_PROJECT_ID), deployed when a request names no project.
INSERT IGNORE INTO virgo_project (project_id, project_name, project_code, group_id, status, remark, create_time, create_oper_name, update_time, update_oper_name) VALUES
(1000001, '默认项目', 'virgo_default', 'com.zenronix.rules', 1, '系统默认项目', now(), 'root', now(), 'root');

INSERT IGNORE INTO virgo_package_path (path_id, project_id, package_path, status, create_time, create_oper_name, update_time, update_oper_name) VALUES
(1000001, 1000001, 'com.zenronix.rules', 1, now(), 'root', now(), 'root');

-- Top folders (folder_type TOP) of the libraries; new library folders and rule sets go below them.
INSERT IGNORE INTO virgo_folder (folder_id, folder_name, project_id, folder_type, parent_folder_id, folder_state, remark, create_time, create_oper_name, update_time, update_oper_name) VALUES
(10001, '变量库', 1000001, 'TOP', 0, 1, 'VARIABLE', now(), 'root', now(), 'root'),
(10002, '常量库', 1000001, 'TOP', 0, 1, 'CONSTANT', now(), 'root', now(), 'root'),
(10003, '规则库', 1000001, 'TOP', 0, 1, 'FILE_RULE', now(), 'root', now(), 'root'),
(10004, '动作库', 1000001, 'TOP', 0, 1, 'ACTIVE', now(), 'root', now(), 'root');

-- Rule files of the default project carry the project id as their folder id (addRule); this folder under the rule library lets a deleted rule be restored from the recycle bin.
INSERT IGNORE INTO virgo_folder (folder_id, folder_name, project_id, folder_type, parent_folder_id, folder_state, remark, create_time, create_oper_name, update_time, update_oper_name) VALUES
(1000001, '默认项目规则', 1000001, 'GENERAL', 10003, 1, 'FILE_RULE', now(), 'root', now(), 'root');

-- Root user (VirgoDicValue.DEFAULT_USER_ID / DEFAULT_USER_NAME), password 'root' as lowercase hex MD5, administrator, enabled.
INSERT IGNORE INTO virgo_user (user_id, user_name, user_password, user_role, user_status, create_time, update_time) VALUES
(1, 'root', '63a9f0ea7bb98050796b649e85481845', 1, 1, now(), now());

-- The root user created the default project.
INSERT IGNORE INTO virgo_rel_project_user (rel_id, project_id, user_id, user_name, creater_flag, create_time, create_oper_name, update_time, update_oper_name) VALUES
(1, 1000001, 1, 'root', 1, now(), 'root', now(), 'root');

-- Business centers (roots) and their scenes (children), the tree that /virgo/busiScene/getAllData returns.
INSERT IGNORE INTO virgo_rel_busi_center_scene (id, busi_center_code, busi_center_desc, busi_scene_code, busi_scene_desc, parent_id) VALUES
(1, 'ORDER', '订单中心', NULL, NULL, NULL),
(2, 'PRODUCT', '商品中心', NULL, NULL, NULL),
(101, 'ORDER', '订单中心', 'ORDER_CREATE', '创建订单', 1),
(102, 'ORDER', '订单中心', 'ORDER_CANCEL', '取消订单', 1),
(201, 'PRODUCT', '商品中心', 'PRODUCT_ON_SHELF', '商品上架', 2);
