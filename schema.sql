create database if not exists locadora character set utf8mb4;
create user if not exists 'locadora'@'%' identified by 'locadora';
grant all on locadora.* to 'locadora'@'%';
use locadora;

create table if not exists cliente (
	id int auto_increment primary key,
	nome varchar(100) not null,
	email varchar(100) not null unique,
	senha varchar(100) not null
);

create table if not exists filme (
	id int auto_increment primary key,
	titulo varchar(100) not null,
	descricao text not null,
	genero varchar(50) not null,
	localImagem varchar(255)
);

create table if not exists mensagem (
	id int auto_increment primary key,
	idcategoria int not null,
	descricao text,
	autorMensagem varchar(100),
	emailAutorMensagem varchar(100)
);
