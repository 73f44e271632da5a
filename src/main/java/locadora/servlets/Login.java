/*
 * Servlet that checks the email and password through UserDAO.verificaLogin and records the outcome
 * in the session. It then redirects to index.jsp with either a greeting or an error message.
 */
package locadora.servlets;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import locadora.modelo.DAO.UserDAO;
import locadora.modelo.user.Cliente;

public class Login extends HttpServlet {
	
	
	private static final long serialVersionUID = 1L;

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		HttpSession session = request.getSession(true);

		String email = request.getParameter("email");
		String senha = request.getParameter("senha");	
		
		String url = null;
		
		try {
			UserDAO userDao = new UserDAO();		
			
			// A null result means the credentials did not match.
			Cliente novoCliente =  userDao.verificaLogin(email, senha);
			if (novoCliente != null) {		
				// BuscaFilmes and ListaVideos test the cliente key to grant access; nome_autor
				// holds the client's name.
				session.putValue("cliente", novoCliente);
				session.putValue("nome_autor", novoCliente.getNome());
				// The greeting is URL-encoded because it holds an accented letter and the client's
				// name.
				url = "index.jsp?msg_sucesso=" + URLEncoder.encode("Olá " + novoCliente.getNome(), "UTF-8");
				response.sendRedirect(url);
			}else {
				// novoCliente is null here, which leaves the session in the denied state the other
				// servlets check for.
				session.putValue("cliente", novoCliente);
				url = "index.jsp?msg_erro=Login ou senha incorreta";
				response.sendRedirect(url);
			}	
		} catch (SQLException e) {

			// On a SQLException no redirect is sent.
			e.printStackTrace();
		}
	
	}

}
