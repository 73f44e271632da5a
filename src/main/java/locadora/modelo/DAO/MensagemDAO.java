/*
 * Stores one contact message as a row in the mensagem table over a connection opened in the
 * constructor. adiciona closes that connection in its finally block, so an instance handles a
 * single insert.
 */
package locadora.modelo.DAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import locadora.jdbc.ConnectionFactory;
import locadora.modelo.user.Mensagem;

public class MensagemDAO {
	private Connection connection;

	public MensagemDAO() throws SQLException {
		this.connection = ConnectionFactory.getConnection(); // conectar
																// com o
																// banco de
																// dados
	}

	public void adiciona(Mensagem mensagem) throws SQLException {
		try {
			PreparedStatement stmt = connection.prepareStatement(
					"insert into mensagem(idcategoria,descricao,autorMensagem,emailAutorMensagem) values(?,?,?,?)");
			// Parameters bind in column order: the category id as an int, then the text, the
			// author name and the author email.
			stmt.setInt(1, mensagem.getIdCategoria());
			stmt.setString(2, mensagem.getDescricao());
			stmt.setString(3, mensagem.getAutorMensagem());
			stmt.setString(4, mensagem.getEmailAutorMensagem());
			stmt.execute();
			stmt.close();
		} finally {
			connection.close();
		}
	}


}
