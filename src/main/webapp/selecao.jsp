<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Filmes</title>
</head>
<body>
	<h1>Filmes</h1>
	<form action="BuscaFilmes" method="post">
		Título: <input type="text" name="pesquisaTitulo" id="pesquisaTitulo" autocomplete="off">
		<input type="submit" value="Buscar">
		<div id="sugestoes"></div>
	</form>
	<table border="1">
		<tr><th>Título</th><th>Gênero</th><th>Descrição</th><th></th></tr>
		<c:forEach var="filme" items="${listaFilmes}">
			<tr>
				<td><c:out value="${filme.titulo}" /></td>
				<td><c:out value="${filme.genero}" /></td>
				<td><c:out value="${filme.descricao}" /></td>
				<td><c:if test="${not empty filme.imagem}"><img src="<c:out value="${filme.imagem}" />" height="100"></c:if></td>
			</tr>
		</c:forEach>
	</table>
	<a href="index.jsp">Início</a>
	<script>
		document.getElementById("pesquisaTitulo").oninput = function() {
			var xhr = new XMLHttpRequest();
			xhr.open("GET", "BuscaAJA?pesquisaTitulo=" + encodeURIComponent(this.value));
			xhr.onload = function() {
				document.getElementById("sugestoes").innerHTML = xhr.responseText;
			};
			xhr.send();
		};
	</script>
</body>
</html>
