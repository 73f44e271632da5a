/*
 * Each call opens a new MariaDB connection through DriverManager, which the caller must close.
 */
package locadora.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionFactory {

	public static Connection getConnection() throws SQLException {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/locadora", "locadora", "locadora");
	}
}
