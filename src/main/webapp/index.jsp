<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Locadora</title>
</head>
<body>
	<h1>Locadora</h1>
	<p style="color: red"><c:out value="${param.msg_erro}" /></p>
	<p style="color: green"><c:out value="${param.msg_sucesso}" /></p>
	<form action="Login" method="post">
		E-mail: <input type="text" name="email">
		Senha: <input type="password" name="senha">
		<input type="submit" value="Entrar">
	</form>
	<p>
		<a href="ListaVideos">Filmes</a> |
		<a href="cadastrarFilmes.jsp">Cadastrar filmes</a> |
		<a href="FaleConosco.jsp">Fale conosco</a>
	</p>
</body>
</html>
