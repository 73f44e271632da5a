/*
 * Checks login credentials against the cliente table. The constructor opens one connection, and
 * verificaLogin queries through it once and then closes it, so each instance serves a single
 * check.
 */
package locadora.modelo.DAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import locadora.jdbc.ConnectionFactory;
import locadora.modelo.user.Cliente;

public class UserDAO {
	private Connection connection;

	public UserDAO() throws SQLException {
		this.connection = ConnectionFactory.getConnection();
	}

	public Cliente verificaLogin(String email, String senha) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement("select * from cliente where email = ? and senha = ?");
		stmt.setString(1, email);
		stmt.setString(2, senha);
		ResultSet rs = stmt.executeQuery();

		Cliente cliente = null;
		// Only the first matching row is read and only nome is copied; with no match the result is
		// null.
		if (rs.next()) {
			cliente = new Cliente();
			cliente.setNome(rs.getString("nome"));
		}
		rs.close();
		connection.close();
		return cliente;
	}
}
