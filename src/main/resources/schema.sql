CREATE TABLE IF NOT EXISTS location (
    code VARCHAR(255) PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS skill (
    code VARCHAR(255) PRIMARY KEY,
    description VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS applicant (
    login VARCHAR(255) PRIMARY KEY,
    name VARCHAR(255),
    email VARCHAR(255),
    location VARCHAR(255),
    summary VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS applicant_skill (
    login VARCHAR(255) REFERENCES applicant (login) ON DELETE CASCADE,
    skill VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS customer (
    login VARCHAR(255) PRIMARY KEY,
    name VARCHAR(255),
    email VARCHAR(255),
    address VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS job (
    customer VARCHAR(255) REFERENCES customer (login) ON DELETE CASCADE,
    ref VARCHAR(255),
    description VARCHAR(4000),
    location VARCHAR(255),
    PRIMARY KEY (customer, ref)
);

CREATE TABLE IF NOT EXISTS job_skill (
    customer VARCHAR(255),
    ref VARCHAR(255),
    skill VARCHAR(255),
    FOREIGN KEY (customer, ref) REFERENCES job (customer, ref) ON DELETE CASCADE
);
