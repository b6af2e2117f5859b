CREATE TABLE agent (
    guid VARCHAR(36) PRIMARY KEY,
    secret VARCHAR(64) NOT NULL,
    hostname VARCHAR(255) NOT NULL,
    last_heartbeat TIMESTAMP NOT NULL
);

CREATE TABLE task (
    seq BIGINT AUTO_INCREMENT PRIMARY KEY,
    guid VARCHAR(36) NOT NULL UNIQUE,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid) ON DELETE CASCADE,
    type VARCHAR(16) NOT NULL,
    state VARCHAR(16) NOT NULL,
    destination VARCHAR(4096),
    message VARCHAR(4096),
    processed_files BIGINT DEFAULT 0 NOT NULL,
    processed_bytes BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE task_item (
    task_guid VARCHAR(36) NOT NULL REFERENCES task (guid) ON DELETE CASCADE,
    position INT NOT NULL,
    item VARCHAR(4096) NOT NULL,
    PRIMARY KEY (task_guid, position)
);

CREATE TABLE protected_object (
    guid VARCHAR(36) PRIMARY KEY,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid) ON DELETE CASCADE,
    parent_guid VARCHAR(36),
    path VARCHAR(4096) NOT NULL,
    name VARCHAR(1024) NOT NULL,
    type VARCHAR(16) NOT NULL,
    size BIGINT,
    modification_time BIGINT,
    UNIQUE (agent_guid, path)
);

CREATE INDEX protected_object_parent ON protected_object (parent_guid);

CREATE TABLE object_version (
    seq BIGINT AUTO_INCREMENT PRIMARY KEY,
    guid VARCHAR(36) NOT NULL UNIQUE,
    object_guid VARCHAR(36) NOT NULL REFERENCES protected_object (guid) ON DELETE CASCADE,
    task_guid VARCHAR(36) NOT NULL,
    size BIGINT,
    modification_time BIGINT,
    state VARCHAR(16) NOT NULL,
    transfer_guid VARCHAR(36) UNIQUE
);

CREATE TABLE feature_toggle (
    id VARCHAR(255) PRIMARY KEY,
    enabled BOOLEAN NOT NULL
);
