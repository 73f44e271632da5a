/*
 * Servlet that lists every film for a logged-in client. Sessions without a cliente attribute are
 * redirected to index.jsp. Otherwise FilmeDAO.getLista fills listaFilmes in the session and the
 * request is forwarded to selecao.jsp, the page BuscaFilmes also uses.
 */
package locadora.servlets;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import locadora.modelo.DAO.FilmeDAO;
import locadora.modelo.filmes.Filme;

public class ListaVideos extends HttpServlet {
	protected void service(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		HttpSession session = request.getSession(true);
		
		if (session.getValue("cliente") == null) {
			response.sendRedirect("index.jsp?msg_erro=Acesso Negado");
			return;
		}

		List<Filme> listaFilme = null;

		try {

			FilmeDAO filmeDAO = new FilmeDAO();
			// A new FilmeDAO is needed on each request because getLista closes its connection.
			listaFilme = filmeDAO.getLista();

		} catch (SQLException e) {
			// On failure listaFilme stays null, and that null replaces any earlier list stored in
			// the session.
			e.printStackTrace();
		}

		session.setAttribute("listaFilmes", listaFilme);
		String url = "/selecao.jsp";
		ServletContext sc = getServletContext();
		RequestDispatcher rd = sc.getRequestDispatcher(url);
		rd.forward(request, response);

	}
}
