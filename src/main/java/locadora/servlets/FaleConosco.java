/*
 * Servlet that builds a Mensagem from the contact-form parameters and saves it through
 * MensagemDAO. It then redirects back to FaleConosco.jsp with a success or error message in the
 * query string.
 */
package locadora.servlets;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import locadora.modelo.DAO.MensagemDAO;
import locadora.modelo.user.Mensagem;

public class FaleConosco extends HttpServlet {

	public FaleConosco() {
		super();
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		Mensagem msn = new Mensagem();
		
		try {
			// The DAO connects before any parameter is parsed, so a connection failure also leads
			// to the error redirect.
			MensagemDAO msnDAO = new MensagemDAO();

			// idCategoria must be an integer. A missing or non-numeric value throws
			// NumberFormatException, which the SQLException handler below does not catch.
			msn.setIdCategoria(Integer.parseInt(request.getParameter("idCategoria")));

			msn.setAutorMensagem(request.getParameter("autorMensagem"));

			msn.setEmailAutorMensagem(request.getParameter("emailAutorMensagem"));

			msn.setDescricao(request.getParameter("descricao"));

			msnDAO.adiciona(msn);

			String url = "FaleConosco.jsp?msg_sucesso=Dados Adicionados";

			response.sendRedirect(url);

		} catch (SQLException e) {
			e.printStackTrace();
			// The message is URL-encoded as UTF-8 so its accented character survives in the query
			// string.
			String url = "FaleConosco.jsp?msg_erro=" + URLEncoder.encode("Cadastro não realizado!", "UTF-8");

			response.sendRedirect(url);
		}
	}

}
