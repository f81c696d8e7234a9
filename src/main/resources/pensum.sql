-- Schema databaze Pensum (MySQL / MariaDB).
-- Tabulka na tridu polozky (pejob_id je v tabulce pejob), sloupec na atribut:
-- MeFieldINT int, MeFieldFLOAT float, MeFieldDATE datetime, MeFieldSTRING text,
-- MeFieldREF int s ID odkazovane polozky.
-- Nacteni do databaze: mysql -u root pensum < src/main/resources/pensum.sql

DROP TABLE IF EXISTS pejob;
CREATE TABLE pejob (
	pejob_id int NOT NULL PRIMARY KEY,
	jojmeno text,
	jovytvoren datetime,
	jopopis text,
	johotovo int,
	jorozpracovano int,
	jozalozeno int
);

DROP TABLE IF EXISTS pematerial;
CREATE TABLE pematerial (
	pematerial_id int NOT NULL PRIMARY KEY,
	majmeno text,
	macenaprod float,
	majednotka float,
	mahmotnost float,
	madodavatel text
);

DROP TABLE IF EXISTS peoperation;
CREATE TABLE peoperation (
	peoperation_id int NOT NULL PRIMARY KEY,
	peplace_id int,
	pepart_id int,
	opjmeno text,
	optime int,
	opmzda float
);

DROP TABLE IF EXISTS pepart;
CREATE TABLE pepart (
	pepart_id int NOT NULL PRIMARY KEY,
	ptjmeno text,
	ptsirka text,
	ptdelka text,
	pthloubka text,
	ptpozn text
);

DROP TABLE IF EXISTS pepart_material;
CREATE TABLE pepart_material (
	pepart_material_id int NOT NULL PRIMARY KEY,
	pepart_id int,
	pematerial_id int,
	pmpocet float
);

DROP TABLE IF EXISTS peplace;
CREATE TABLE peplace (
	peplace_id int NOT NULL PRIMARY KEY,
	parent_id int,
	pljmeno text
);

DROP TABLE IF EXISTS peproduct;
CREATE TABLE peproduct (
	peproduct_id int NOT NULL PRIMARY KEY,
	pojmeno text,
	potyp int,
	posklad int
);

DROP TABLE IF EXISTS peproduct_part;
CREATE TABLE peproduct_part (
	peproduct_part_id int NOT NULL PRIMARY KEY,
	peproduct_id int,
	pepart_id int
);

DROP TABLE IF EXISTS perunoperation;
CREATE TABLE perunoperation (
	perunoperation_id int NOT NULL PRIMARY KEY,
	peoperation_id int,
	perunpart_id int,
	peworker_id int,
	rostav int,
	rotime int
);

DROP TABLE IF EXISTS perunpart;
CREATE TABLE perunpart (
	perunpart_id int NOT NULL PRIMARY KEY,
	petask_id int,
	perunproduct_id int,
	pepart_id int,
	rpstav int,
	rppozn text
);

DROP TABLE IF EXISTS perunproduct;
CREATE TABLE perunproduct (
	perunproduct_id int NOT NULL PRIMARY KEY,
	peproduct_id int,
	pejob_id int,
	pdcena float
);

DROP TABLE IF EXISTS pescrap;
CREATE TABLE pescrap (
	pescrap_id int NOT NULL PRIMARY KEY,
	perunoperation_id int,
	perunpart_id int,
	peworker_id int,
	scpozn text,
	sccreate datetime
);

DROP TABLE IF EXISTS pesession;
CREATE TABLE pesession (
	pesession_id int NOT NULL PRIMARY KEY,
	ssworker int,
	ssplatnost_od datetime,
	ssplatnost_do datetime,
	ssrunlog text
);

DROP TABLE IF EXISTS pestatus;
CREATE TABLE pestatus (
	pestatus_id int NOT NULL PRIMARY KEY,
	stjmeno text,
	stpopis text
);

DROP TABLE IF EXISTS petask;
CREATE TABLE petask (
	petask_id int NOT NULL PRIMARY KEY,
	parent_id int,
	tajmeno text,
	tavytvoren datetime,
	tastav int
);

DROP TABLE IF EXISTS peworker;
CREATE TABLE peworker (
	peworker_id int NOT NULL PRIMARY KEY,
	wkjmeno text,
	wkprijmeni text,
	wkpozn text,
	wkrc text,
	wklogin text,
	wkpassword text,
	wklang int
);

-- sekvence ID: sqname = jmeno tabulky, sqcounter = posledni pridelene ID
DROP TABLE IF EXISTS pesequence;
CREATE TABLE pesequence (
	sqname varchar(64) NOT NULL PRIMARY KEY,
	sqcounter int
);

-- data, ktera potrebuji programy (prihlaseni "lc" s prazdnym heslem, zakazky 1, 3 a 11)
INSERT INTO peworker VALUES (1, 'Lubos', 'Cerny', '', '', 'lc', '', 0);
INSERT INTO pejob VALUES (1, 'Zakazka 1', '2004-03-01 08:00:00', 'Prvni zakazka', 0, 0, 1);
INSERT INTO pejob VALUES (3, 'Zakazka 3', '2004-03-10 08:00:00', 'Stoly pro skolu', 0, 1, 1);
INSERT INTO pejob VALUES (11, 'Zakazka 11', '2004-04-02 08:00:00', 'Zidle', 0, 0, 1);
INSERT INTO pestatus VALUES (1, 'Zalozeno', 'Operace zalozena');
INSERT INTO pestatus VALUES (2, 'Rozpracovano', 'Operace se provadi');
INSERT INTO pestatus VALUES (3, 'Hotovo', 'Operace dokoncena');
INSERT INTO peplace VALUES (1, 0, 'Dilna');
INSERT INTO peplace VALUES (2, 1, 'Lakovna');
INSERT INTO pematerial VALUES (1, 'Ocel', 25.5, 1, 7.8, 'Hute a.s.');
INSERT INTO pematerial VALUES (2, 'Buk', 12, 1, 0.7, 'Pila s.r.o.');
INSERT INTO peproduct VALUES (1, 'Stul', 1, 10);
INSERT INTO pepart VALUES (1, 'Deska', '800', '1200', '30', '');
INSERT INTO pepart VALUES (2, 'Noha', '50', '50', '700', '');
INSERT INTO peproduct_part VALUES (1, 1, 1);
INSERT INTO peproduct_part VALUES (2, 1, 2);
INSERT INTO pepart_material VALUES (1, 1, 2, 1);
INSERT INTO pepart_material VALUES (2, 2, 1, 4);
INSERT INTO peoperation VALUES (1, 1, 1, 'Rezani', 30, 120);
INSERT INTO peoperation VALUES (2, 2, 1, 'Lakovani', 60, 150);
INSERT INTO peoperation VALUES (3, 1, 2, 'Soustruzeni', 20, 100);
INSERT INTO peoperation VALUES (4, 2, 2, 'Lakovani', 40, 150);
INSERT INTO pesequence VALUES ('pejob', 11);
INSERT INTO pesequence VALUES ('pematerial', 2);
INSERT INTO pesequence VALUES ('peoperation', 4);
INSERT INTO pesequence VALUES ('pepart', 2);
INSERT INTO pesequence VALUES ('pepart_material', 2);
INSERT INTO pesequence VALUES ('peplace', 2);
INSERT INTO pesequence VALUES ('peproduct', 1);
INSERT INTO pesequence VALUES ('peproduct_part', 2);
INSERT INTO pesequence VALUES ('perunoperation', 0);
INSERT INTO pesequence VALUES ('perunpart', 0);
INSERT INTO pesequence VALUES ('perunproduct', 0);
INSERT INTO pesequence VALUES ('pescrap', 0);
INSERT INTO pesequence VALUES ('pesession', 0);
INSERT INTO pesequence VALUES ('pestatus', 3);
INSERT INTO pesequence VALUES ('petask', 0);
INSERT INTO pesequence VALUES ('peworker', 1);
