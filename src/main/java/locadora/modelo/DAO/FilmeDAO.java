/*
 * Reads and writes rows of the filme table over one JDBC connection opened in the constructor.
 * Titles are lowercased before an insert and before the exact-match checks in remove, but the like
 * search passes its text unchanged. Each of the four methods closes that connection when it
 * completes normally, so a FilmeDAO instance serves a single call and callers create a new one per
 * operation.
 */
package locadora.modelo.DAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import locadora.jdbc.ConnectionFactory;
import locadora.modelo.filmes.Filme;

public class FilmeDAO {
	/**
	 * Shared by every method and closed by whichever method runs first.
	 */
	private Connection connection;

	public FilmeDAO() throws SQLException {
		this.connection = ConnectionFactory.getConnection(); // conectar
																// com o
																// banco de
																// dados
	}

	/**
	 * Selects first so the caller gets a "not found" message instead of a delete that silently
	 * touches nothing. Returns that message or the success message, or an empty string when a
	 * SQLException was printed and shown in a dialog.
	 */
	public String remove(String titulo) {
		String resposta = "";
		// Binding the field in try-with-resources closes the shared connection when the block
		// ends, on success or failure.
		try (Connection con = connection) {
			String sql = "select * from filme where titulo = ?";
			PreparedStatement stm = con.prepareStatement(sql);
			// Lowercased to match titles as adiciona stores them, so "Matrix" is looked up as
			// "matrix".
			stm.setString(1, titulo.toLowerCase());

			ResultSet rs = stm.executeQuery();
			if (!rs.next()) {
				resposta = "O Titulo informado não foi encontrado";
			} else {
				sql = "delete from filme where titulo = ?";
				PreparedStatement stm2 = con.prepareStatement(sql);
				stm2.setString(1, titulo.toLowerCase());
				stm2.execute();
				resposta = "Dados removidos com sucesso";
			}
		} catch (SQLException ex) {
			System.out.println(ex.getMessage());
			JOptionPane.showMessageDialog(null, ex.getMessage());

		}
		return resposta;
	}

	public void adiciona(Filme filme) throws SQLException {
		try {
			// localImagem is not in the column list, so its value is whatever the database assigns
			// to omitted columns.
			PreparedStatement stmt = connection.prepareStatement("insert into filme(titulo,descricao,genero) values(?,?,?)");
			stmt.setString(1, filme.getTitulo().toLowerCase());
			stmt.setString(2, filme.getDescricao());
			stmt.setString(3, filme.getGenero());
			stmt.execute();
			stmt.close();
		} finally {
			// The finally block closes the connection even when the insert throws.
			connection.close();
		}
	}

	/**
	 * Maps every row to a Filme, including the image path from localImagem; an empty table yields
	 * an empty list.
	 */
	public List<Filme> getLista() throws SQLException {
		PreparedStatement stmt = connection.prepareStatement("select * from filme");
		ResultSet rs = stmt.executeQuery();

		List<Filme> filmes = new ArrayList<>();
		while (rs.next()) {
			Filme filme = new Filme();
			filme.setDescricao(rs.getString("descricao"));
			filme.setGenero(rs.getString("genero"));
			filme.setTitulo(rs.getString("titulo"));
			filme.setImagem(rs.getString("localImagem"));
			filmes.add(filme);
		}
		rs.close();
		connection.close();
		return filmes;
	}

	public List<Filme> selecionaFilmePorNome(String nomeProcurado) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement("select * from filme where titulo like ?");
		// Substring match: "atri" becomes "%atri%" and matches "matrix". A null argument
		// concatenates to "%null%".
		stmt.setString(1, "%" + nomeProcurado + "%");
		ResultSet rs = stmt.executeQuery();

		List<Filme> filmes = new ArrayList<>();
		while (rs.next()) {
			Filme filme = new Filme();
			filme.setDescricao(rs.getString("descricao"));
			filme.setGenero(rs.getString("genero"));
			filme.setTitulo(rs.getString("titulo"));
			filme.setImagem(rs.getString("localImagem"));
			filmes.add(filme);
		}
		rs.close();
		connection.close();
		return filmes;
	}

}
