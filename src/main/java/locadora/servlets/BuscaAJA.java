/*
 * Servlet that answers a title search with an HTML fragment, one div per matching film, built from
 * the like search in FilmeDAO.
 */
package locadora.servlets;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import locadora.modelo.DAO.FilmeDAO;
import locadora.modelo.filmes.Filme;

public class BuscaAJA extends HttpServlet {
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();

		try {
			FilmeDAO filmeDAO = new FilmeDAO();
			for (Filme filme : filmeDAO.selecionaFilmePorNome(request.getParameter("pesquisaTitulo"))) {
				// & is escaped before < so that the &lt; entity is not escaped again into
				// &amp;lt;. For example, "R&B <live>" prints as "R&amp;B &lt;live>".
				out.println("<div>" + filme.getTitulo().replace("&", "&amp;").replace("<", "&lt;") + "</div>");
			}
		} catch (SQLException e) {
			// On a database error the response body stays empty.
			e.printStackTrace();
		}
	}
}
