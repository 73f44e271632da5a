/*
 * Drives the running web application over HTTP like a browser and checks results directly in the
 * database. dados resets and seeds the test client and films once per class, and novaSessao gives
 * each test a fresh cookie store, so no test starts logged in. The http helper follows redirects
 * by hand, and sql and conta each open and close their own connection. conexoesFechadas repeats
 * requests and DAO calls, including failing inserts, and checks that open database connections
 * stay bounded.
 */
package locadora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import locadora.jdbc.ConnectionFactory;
import locadora.modelo.DAO.FilmeDAO;
import locadora.servlets.CadastrarFilmes;

// Usa a aplicação como um navegador, no Jetty que o Maven inicia antes dos testes, e o mesmo banco.
public class LocadoraTest {

	@BeforeClass
	public static void dados() throws SQLException {
		// Deleting first makes the run repeatable, since rows left from an earlier run would
		// duplicate the seeds and upset the counts.
		sql("delete from cliente where email = 'teste@locadora'");
		sql("delete from filme where titulo like 'teste %'");
		sql("delete from mensagem where emailAutorMensagem = 'teste@locadora'");
		sql("insert into cliente(nome, email, senha) values('Teste', 'teste@locadora', 'segredo')");
		sql("insert into filme(titulo, descricao, genero) values('teste matrix', 'd', 'g'), ('teste alien', 'd', 'g')");
	}

	@Before
	public void novaSessao() {
		// The session lives in cookies, so a new manager logs the previous test out;
		// HttpURLConnection uses this default handler.
		CookieHandler.setDefault(new CookieManager());
	}

	@Test
	public void login() throws IOException {
		assertTrue(http("Login", "email", "teste@locadora", "senha", "errada").contains("Login ou senha incorreta"));
		assertTrue(http("Login", "email", "teste@locadora", "senha", "segredo").contains("Olá Teste"));
	}

	@Test
	public void listaVideos() throws IOException {
		assertTrue(http("ListaVideos").contains("Acesso Negado"));
		http("Login", "email", "teste@locadora", "senha", "segredo");
		String pagina = http("ListaVideos");
		assertTrue(pagina.contains("teste matrix") && pagina.contains("teste alien"));
	}

	@Test
	public void buscaFilmes() throws IOException {
		http("Login", "email", "teste@locadora", "senha", "segredo");
		// The query differs in case and spacing from the title, yet must match matrix and not
		// alien.
		String pagina = http("BuscaFilmes", "pesquisaTitulo", "Te Mat");
		assertTrue(pagina.contains("teste matrix"));
		assertFalse(pagina.contains("teste alien"));
	}

	@Test
	public void buscaAJA() throws IOException {
		assertEquals("<div>teste alien</div>", http("BuscaAJA?pesquisaTitulo=teste+ali").trim());
	}

	@Test
	public void cadastrarFilmes() throws Exception {
		String pagina = http("cadastrarFilmes.jsp", "titulo", "Teste Duna", "descricao", "areia", "genero", "ficção");
		assertTrue(pagina.contains("Cadastro Efetuado"));
		assertEquals(1, conta("select count(*) from filme where titulo = 'teste duna' and genero = 'ficção'"));
		pagina = http("cadastrarFilmes.jsp", "titulo", "Teste Vazio", "descricao", "", "genero", "g");
		assertTrue(pagina.contains("Preencha todos os campos corretamente"));
		assertEquals(0, conta("select count(*) from filme where titulo = 'teste vazio'"));
		assertEquals("naoCadastrou", tituloLongo().cadastrar());
	}

	@Test
	public void remove() throws SQLException {
		sql("insert into filme(titulo, descricao, genero) values('teste remover', 'd', 'g')");
		// The second call finds nothing, so both result messages are covered.
		assertEquals("Dados removidos com sucesso", new FilmeDAO().remove("Teste Remover"));
		assertEquals("O Titulo informado não foi encontrado", new FilmeDAO().remove("Teste Remover"));
	}

	@Test
	public void faleConosco() throws Exception {
		String pagina = http("FaleConosco", "idCategoria", "2", "autorMensagem", "Teste", "emailAutorMensagem",
				"teste@locadora", "descricao", "Olá, loja");
		assertTrue(pagina.contains("Dados Adicionados"));
		assertEquals(1, conta("select count(*) from mensagem where idcategoria = 2 and autorMensagem = 'Teste'"
				+ " and emailAutorMensagem = 'teste@locadora' and descricao = 'Olá, loja'"));
	}

	@Test
	public void conexoesFechadas() throws Exception {
		// Counts server connections held by the database user that ConnectionFactory logs in as.
		String conexoes = "select count(*) from information_schema.processlist where user = 'locadora'";
		int antes = conta(conexoes);
		for (int i = 0; i < 20; i++) {
			http("BuscaAJA?pesquisaTitulo=teste");
			new FilmeDAO().remove("teste nenhum");
			tituloLongo().cadastrar(); // o insert falha
			http("FaleConosco", "idCategoria", "1", "autorMensagem", "x".repeat(101), "descricao", "d");
		}
		// Twenty rounds of four calls: if each leaked a connection the count would rise by about
		// 80, far past the 10 allowed.
		assertTrue(conta(conexoes) < antes + 10);
	}

	// título maior que a coluna: o banco recusa o insert
	private static CadastrarFilmes tituloLongo() {
		CadastrarFilmes cadastro = new CadastrarFilmes();
		// 'teste ' is 6 characters plus 100 x's, 106 in all.
		cadastro.setTitulo("teste " + "x".repeat(100));
		cadastro.setDescricao("d");
		cadastro.setGenero("g");
		return cadastro;
	}

	// GET sem campos; POST de formulário com pares nome, valor
	private static String http(String caminho, String... campos) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:8080/" + caminho).openConnection();
		// Redirects are followed below instead, so their addresses can have spaces encoded.
		con.setInstanceFollowRedirects(false);
		if (campos.length > 0) {
			StringBuilder form = new StringBuilder();
			for (int i = 0; i < campos.length; i += 2) {
				// Fields come as name, value pairs at even and odd positions; only values are
				// URL-encoded and a trailing & is left. An odd count throws
				// ArrayIndexOutOfBoundsException.
				form.append(campos[i]).append('=').append(URLEncoder.encode(campos[i + 1], "UTF-8")).append('&');
			}
			con.setDoOutput(true);
			con.getOutputStream().write(form.toString().getBytes("UTF-8"));
		}
		// Reading a header sends the request; a Location header means a redirect, fetched again as
		// a GET without fields.
		String destino = con.getHeaderField("Location");
		if (destino != null) {
			// como o navegador, que codifica os espaços do endereço
			return http(destino.substring("http://localhost:8080/".length()).replace(" ", "%20"));
		}
		// An error status makes getInputStream throw IOException, failing the test; bodies are
		// decoded as UTF-8 so accented text compares correctly.
		return new String(con.getInputStream().readAllBytes(), "UTF-8");
	}

	private static void sql(String sql) throws SQLException {
		try (Connection con = ConnectionFactory.getConnection()) {
			con.createStatement().execute(sql);
		}
	}

	private static int conta(String sql) throws SQLException {
		try (Connection con = ConnectionFactory.getConnection(); ResultSet rs = con.createStatement().executeQuery(sql)) {
			// Expects a query that returns one row; only its first column is read.
			rs.next();
			return rs.getInt(1);
		}
	}
}
