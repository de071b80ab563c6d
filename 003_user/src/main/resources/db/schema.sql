-- Tables of the user data layer. MariaDB, utf8mb4. Column names are the snake_case of the entity properties.

CREATE TABLE IF NOT EXISTS `user_access` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    customer_code VARCHAR(64),
    mobile VARCHAR(64),
    app_code VARCHAR(64),
    biz INT,
    pass_word VARCHAR(255),
    token VARCHAR(64),
    expire_date DATETIME,
    avatar VARCHAR(512),
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_account` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    account_name VARCHAR(255),
    type VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_bank` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    name VARCHAR(255),
    code VARCHAR(64),
    card_no VARCHAR(64),
    mobile VARCHAR(64),
    type INT,
    status INT,
    is_default INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_credit` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_delivery_address` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_face_recognition` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    biz_no VARCHAR(64),
    type INT,
    front_url VARCHAR(512),
    back_url VARCHAR(512),
    face_best_url VARCHAR(512),
    face_ref_url VARCHAR(512),
    face_env_url VARCHAR(512),
    face_action1_url VARCHAR(512),
    face_action2_url VARCHAR(512),
    face_action3_url VARCHAR(512),
    front_detail TEXT,
    back_detail TEXT,
    face_detail TEXT,
    race VARCHAR(64),
    name VARCHAR(255),
    gender VARCHAR(64),
    identity_no VARCHAR(64),
    birthday DATETIME,
    address VARCHAR(255),
    valid_date VARCHAR(64),
    front_id_photo_value DOUBLE,
    front_id_and_screen_value DOUBLE,
    back_id_photo_value DOUBLE,
    back_id_and_screen_value DOUBLE,
    request_id_front VARCHAR(64),
    request_id_back VARCHAR(64),
    request_id_face VARCHAR(64),
    detail_id INT,
    passed INT,
    status INT,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    delete_time BIGINT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_face_recognition_detail` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    front_detail TEXT,
    back_detail TEXT,
    face_detail TEXT,
    status INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_face_recognition_history` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    reason_type INT,
    reason VARCHAR(255),
    front_detail TEXT,
    back_detail TEXT,
    face_detail TEXT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_loan_cert` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_payment` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    user_key VARCHAR(255),
    third_party_user_key VARCHAR(255),
    type INT,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    delete_time BIGINT,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_picture` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_xuexin` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_zhima` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    name VARCHAR(255),
    identity_no VARCHAR(64),
    open_id VARCHAR(255),
    status INT,
    score INT,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_data` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    type INT,
    status INT,
    data TEXT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_auth_data_history` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    type INT,
    status INT,
    data TEXT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_base` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    age INT,
    avatar VARCHAR(512),
    nick_name VARCHAR(64),
    birthday DATETIME,
    gender INT,
    education INT,
    married_status INT,
    procreated_status INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_base_contact` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    mobile VARCHAR(64),
    email VARCHAR(255),
    qq VARCHAR(64),
    weixin VARCHAR(64),
    sina VARCHAR(64),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_base_resident` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    province VARCHAR(64),
    province_id INT,
    city VARCHAR(64),
    city_id INT,
    address VARCHAR(255),
    duration INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_base_work` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    company_name VARCHAR(255),
    position VARCHAR(255),
    phone VARCHAR(64),
    career_type INT,
    salary INT,
    pay_day INT,
    province VARCHAR(64),
    province_id INT,
    city VARCHAR(64),
    city_id INT,
    address VARCHAR(255),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;


CREATE TABLE IF NOT EXISTS `user` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    customer_code VARCHAR(64),
    name VARCHAR(64),
    identity_no VARCHAR(32),
    mobile VARCHAR(20),
    app_code VARCHAR(16),
    biz INT,
    user_type INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    channel_code VARCHAR(64),
    is_new_add INT,
    info_over_status INT,
    operator_over_status INT,
    bank_over_status INT,
    user_face_over_status INT,
    order_apply_status INT,
    order_pass_status INT,
    service_pay_status INT,
    loan_status INT,
    app_login_status INT,
    zm_status INT,
    taobao_status INT,
    alipay_status INT,
    credit_card_status INT,
    base_info_status INT,
    work_info_status INT,
    emergence_info_status INT,
    task_status INT,
    user_face_fail_status INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_device` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    guest_id VARCHAR(128),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_device_shumei` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    smid VARCHAR(128),
    plat_form INT,
    fingerprint_info MEDIUMTEXT,
    fingerprint_info_url VARCHAR(512),
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_feedback` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_gps` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    lat VARCHAR(32),
    lng VARCHAR(32),
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_login` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    app_code VARCHAR(16),
    platform VARCHAR(32),
    client_id VARCHAR(128),
    login_from VARCHAR(64),
    guest_id VARCHAR(128),
    ip VARCHAR(64),
    channel VARCHAR(64),
    channel_id VARCHAR(64),
    version VARCHAR(32),
    version_code INT,
    push_type INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_register` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    app_code VARCHAR(16),
    biz INT,
    platform VARCHAR(32),
    client_id VARCHAR(128),
    register_from VARCHAR(64),
    guest_id VARCHAR(128),
    ip VARCHAR(64),
    channel VARCHAR(64),
    channel_id VARCHAR(64),
    version VARCHAR(32),
    version_code INT,
    push_type INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_behavior_wifi` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    ssid VARCHAR(128),
    bssid VARCHAR(64),
    type INT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_contact_address_book` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    contact_url VARCHAR(512),
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_contact_carrier` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    carrier_url VARCHAR(512),
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_contact_emergency` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    family_name VARCHAR(64),
    family_type INT,
    family_contact_name VARCHAR(64),
    family_mobile VARCHAR(20),
    friend_name VARCHAR(64),
    friend_type INT,
    friend_contact_name VARCHAR(64),
    friend_mobile VARCHAR(20),
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_feature_evaluate` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_feature_tag` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    type INT,
    app_code VARCHAR(16),
    biz INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_feature_tag_map` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    tag_id BIGINT,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_frozen_code_map` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    frozen_code VARCHAR(16),
    category_code VARCHAR(64),
    frozen_end_date DATETIME,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_quota` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    category_code VARCHAR(64),
    status INT,
    total_quota DECIMAL(16,2),
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_quota_history` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_credit_card_bill` (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64),
    bank_key VARCHAR(64),
    bank_name VARCHAR(64),
    number VARCHAR(32),
    data_url VARCHAR(512),
    task_id VARCHAR(64),
    status INT,
    expired INT NOT NULL DEFAULT 0,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_code (user_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
