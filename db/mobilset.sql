-- Builds src/main/assets/mobilset.db, the empty local copy that DatabaseHelper copies on first
-- start: the tables and columns that DatabaseManager reads and writes, and the five operators in
-- slider order. Everything else comes from the backend.
--   rm -f src/main/assets/mobilset.db && sqlite3 src/main/assets/mobilset.db < db/mobilset.sql
PRAGMA user_version = 1;

CREATE TABLE operator (id INTEGER PRIMARY KEY, name TEXT, description TEXT, descriptionRu TEXT,
    descriptionKr TEXT, balansUssd TEXT, networkUssd TEXT, smsUssd TEXT, daqiqaUssd TEXT);
CREATE TABLE menu (id INTEGER PRIMARY KEY, info TEXT, infoRu TEXT, infoKr TEXT, botUrl TEXT,
    email TEXT, facebook TEXT, instagram TEXT);
CREATE TABLE databaseVersion (id INTEGER PRIMARY KEY, version INTEGER);
CREATE TABLE news (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT, description TEXT,
    descriptionRu TEXT, descriptionKr TEXT, company TEXT, date TEXT, url TEXT, urlRu TEXT);
CREATE TABLE ussd (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT, ussdCode TEXT,
    orderId INTEGER, operator INTEGER);
CREATE TABLE contact (id INTEGER PRIMARY KEY, description TEXT, descriptionRu TEXT,
    descriptionKr TEXT, ussdOrPhone TEXT, orderId INTEGER, operator INTEGER);
CREATE TABLE tarif (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT, description TEXT,
    descriptionRu TEXT, descriptionKr TEXT, batafsil TEXT, batafsilRu TEXT, batafsilKr TEXT,
    ussdCode TEXT, orderId INTEGER, operator INTEGER, similarTarifUzmobile INTEGER,
    similarTarifUms INTEGER, similarTarifUcell INTEGER, similarTarifBeeline INTEGER,
    similarTarifPerfectum INTEGER);
CREATE TABLE network (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT, price TEXT,
    priceRu TEXT, priceKr TEXT, hajmi TEXT, hajmiRu TEXT, hajmiKr TEXT, muddat TEXT,
    muddatRu TEXT, muddatKr TEXT, description TEXT, descriptionRu TEXT, descriptionKr TEXT,
    ussdCode TEXT, orderId INTEGER, operator INTEGER, category INTEGER);
CREATE TABLE service (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    description TEXT, descriptionRu TEXT, descriptionKr TEXT, ussdCode TEXT, orderId INTEGER,
    operator INTEGER, category INTEGER);
CREATE TABLE sms (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    description TEXT, descriptionRu TEXT, descriptionKr TEXT, ussdCode TEXT, orderId INTEGER,
    operator INTEGER, category INTEGER);
CREATE TABLE daqiqa (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    description TEXT, descriptionRu TEXT, descriptionKr TEXT, ussdCode TEXT, orderId INTEGER,
    operator INTEGER, category INTEGER);
CREATE TABLE serviceCategory (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    info TEXT, infoRu TEXT, infoKr TEXT, orderId INTEGER, operator INTEGER);
CREATE TABLE smsCategory (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    info TEXT, infoRu TEXT, infoKr TEXT, orderId INTEGER, operator INTEGER);
CREATE TABLE daqiqaCategory (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    info TEXT, infoRu TEXT, infoKr TEXT, orderId INTEGER, operator INTEGER);
CREATE TABLE networkCategory (id INTEGER PRIMARY KEY, name TEXT, nameRu TEXT, nameKr TEXT,
    info TEXT, infoRu TEXT, infoKr TEXT, orderId INTEGER, operator INTEGER);

INSERT INTO operator VALUES
    (1, 'Uzmobile', 'State mobile operator', 'Государственный мобильный оператор', 'Davlat mobil operatori', '*100#', '*107#', '*106#', '*105#'),
    (2, 'Mobiuz', 'Mobile operator Mobiuz', 'Мобильный оператор Mobiuz', 'Mobiuz mobil operatori', '*100#', '*102#', '*101#', '*103#'),
    (3, 'Ucell', 'Mobile operator Ucell', 'Мобильный оператор Ucell', 'Ucell mobil operatori', '*100#', '*102#', '*104#', '*103#'),
    (4, 'Beeline', 'Mobile operator Beeline', 'Мобильный оператор Beeline', 'Beeline mobil operatori', '*102#', '*104#', '*103#', '*106#'),
    (5, 'Perfectum', 'Mobile operator Perfectum', 'Мобильный оператор Perfectum', 'Perfectum mobil operatori', '*100#', '*104#', '*103#', '*102#');
