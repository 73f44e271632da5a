/*
 * Holds the form fields for a new film. cadastrar inserts them through FilmeDAO only when all
 * three are non-empty, leaves a user-facing message in sugestion and returns an outcome string.
 */
package locadora.servlets;

import java.sql.SQLException;

import locadora.modelo.DAO.FilmeDAO;
import locadora.modelo.filmes.Filme;

public class CadastrarFilmes {

	private String titulo;
	private String descricao;
	private String genero;	
	private String sugestion;
	
	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getGenero() {
		return genero;
	}

	public void setGenero(String genero) {
		this.genero = genero;
	}

	public String getSugestion() {
		return sugestion;
	}

	public void setSugestion(String sugestion) {
		this.sugestion = sugestion;
	}


	/**
	 * Returns "cadastrou" after an insert, and "naoCadastrou" on any empty field or SQLException.
	 * For example, titulo "Matrix", descricao "" and genero "Acao" gives "naoCadastrou" with the
	 * fill-all-fields message. All three fields must be set beforehand, since equals is called on
	 * each of them.
	 */
	public String cadastrar(){		
		if (!this.titulo.equals("") && !this.descricao.equals("") && !this.genero.equals("")) {
			try {
				Filme fil = new Filme();
				fil.setTitulo(this.titulo);
				fil.setGenero(this.genero);
				fil.setDescricao(this.descricao);
				FilmeDAO filDAO = new FilmeDAO();			
				// adiciona lowercases the title and closes this DAO's connection, so filDAO is not
				// reused.
				filDAO.adiciona(fil);
				this.sugestion = "Cadastro Efetuado";
				return "cadastrou";
			} catch (SQLException e) {
				e.printStackTrace();
				this.sugestion = "Cadastro não efetuado";
				return "naoCadastrou";
			}
		}else {

			this.sugestion = "Preencha todos os campos corretamente";
			return "naoCadastrou";
		}

	}




}
