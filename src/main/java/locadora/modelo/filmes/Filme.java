/*
 * Plain data holder for a film: title, description, genre and an image value, each read and
 * written through a getter and setter pair, with no checks.
 */
package locadora.modelo.filmes;

public class Filme {

	private String titulo;
	private String descricao;
	private String genero;
	private String imagem;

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

	public String getImagem() {
		return imagem;
	}

	public void setImagem(String imagem) {
		this.imagem = imagem;
	}
}
