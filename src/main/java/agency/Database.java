package agency;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * The agency's embedded database, shared by the beans. Every statement takes its values as
 * parameters; a database failure reaches the client as a RemoteException.
 */
final class Database {
    private static String url;
    /** Held open while the server runs, so that an in-memory database lives as long as the server. */
    private static Connection keepOpen;

    private Database() {
    }

    /** Opens the database at the URL and runs the schema. */
    static void open(String databaseUrl) throws SQLException, IOException {
        url = databaseUrl;
        keepOpen = DriverManager.getConnection(url);
        try (InputStream schema = Database.class.getResourceAsStream("/schema.sql");
             Statement statement = keepOpen.createStatement()) {
            for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!sql.isBlank()) {
                    statement.execute(sql);
                }
            }
        }
    }

    /** Runs an INSERT; false where its key is known already. */
    static boolean insert(String sql, Object... values) {
        try (Connection connection = DriverManager.getConnection(url)) {
            prepare(connection, sql, values).executeUpdate();
            return true;
        } catch (SQLException e) {
            if ("23505".equals(e.getSQLState())) {
                return false;
            }
            throw new EJBException(e);
        }
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    static int update(String sql, Object... values) {
        try (Connection connection = DriverManager.getConnection(url)) {
            return prepare(connection, sql, values).executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Runs the statements, each an SQL string followed by its values, as one transaction, and
     * returns the number of rows that they changed.
     */
    static int transaction(List<Object[]> statements) {
        try (Connection connection = DriverManager.getConnection(url)) {
            connection.setAutoCommit(false);
            int changed = 0;
            for (Object[] statement : statements) {
                Object[] values = new Object[statement.length - 1];
                System.arraycopy(statement, 1, values, 0, values.length);
                changed += prepare(connection, (String) statement[0], values).executeUpdate();
            }
            connection.commit();
            return changed;
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /** The first column of every row of the query, in order. */
    static ArrayList<String> strings(String sql, Object... values) {
        try (Connection connection = DriverManager.getConnection(url);
             ResultSet rows = prepare(connection, sql, values).executeQuery()) {
            ArrayList<String> result = new ArrayList<>();
            while (rows.next()) {
                result.add(rows.getString(1));
            }
            return result;
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /** The first row of the query, or null where it has none. */
    static String[] row(String sql, Object... values) {
        try (Connection connection = DriverManager.getConnection(url);
             ResultSet rows = prepare(connection, sql, values).executeQuery()) {
            if (!rows.next()) {
                return null;
            }
            String[] row = new String[rows.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rows.getString(i + 1);
            }
            return row;
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object[] values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }
}
