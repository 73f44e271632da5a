/*
 * Holds a client's name, the only field UserDAO fills after a login.
 */
package locadora.modelo.user;

public class Cliente {

	private String nome;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
