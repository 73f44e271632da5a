<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Fale conosco</title>
</head>
<body>
	<h1>Fale conosco</h1>
	<p style="color: red"><c:out value="${param.msg_erro}" /></p>
	<p style="color: green"><c:out value="${param.msg_sucesso}" /></p>
	<form action="FaleConosco" method="post">
		Categoria: <select name="idCategoria">
			<option value="1">Dúvida</option>
			<option value="2">Sugestão</option>
			<option value="3">Reclamação</option>
		</select><br>
		Nome: <input type="text" name="autorMensagem" value="<c:out value="${nome_autor}" />"><br>
		E-mail: <input type="text" name="emailAutorMensagem"><br>
		Mensagem: <textarea name="descricao"></textarea><br>
		<input type="submit" value="Enviar">
	</form>
	<a href="index.jsp">Início</a>
</body>
</html>
