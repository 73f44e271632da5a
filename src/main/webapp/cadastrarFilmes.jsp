<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<jsp:useBean id="cadastro" class="locadora.servlets.CadastrarFilmes" />
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Cadastrar filmes</title>
</head>
<body>
	<h1>Cadastrar filmes</h1>
	<c:if test="${pageContext.request.method == 'POST'}">
		<%-- value="${param...}" dá "" a um campo vazio, que cadastrar() recusa --%>
		<jsp:setProperty name="cadastro" property="titulo" value="${param.titulo}" />
		<jsp:setProperty name="cadastro" property="descricao" value="${param.descricao}" />
		<jsp:setProperty name="cadastro" property="genero" value="${param.genero}" />
		<% cadastro.cadastrar(); %>
		<p><c:out value="${cadastro.sugestion}" /></p>
	</c:if>
	<form action="cadastrarFilmes.jsp" method="post">
		Título: <input type="text" name="titulo"><br>
		Descrição: <textarea name="descricao"></textarea><br>
		Gênero: <input type="text" name="genero"><br>
		<input type="submit" value="Cadastrar">
	</form>
	<a href="index.jsp">Início</a>
</body>
</html>
