/*
 * Thin JDBC helper over the injected DataSource. Each call borrows a connection, binds the varargs
 * as positional parameters, runs one statement, and closes everything through try-with-resources;
 * any SQLException becomes an IllegalStateException. update returns the affected row count, list
 * maps every row through a RowMapper, and one keeps the first mapped row.
 */
package eu.storware.osserver.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.sql.DataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Plain JDBC on the default datasource; every value goes in as a parameter.
 */
@ApplicationScoped
public class Db {

    @FunctionalInterface
    public interface RowMapper<T> {
        T map(ResultSet resultSet) throws SQLException;
    }

    @Inject
    DataSource dataSource;

    public int update(String sql, Object... params) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public <T> List<T> list(String sql, RowMapper<T> mapper, Object... params) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, params);
                ResultSet resultSet = statement.executeQuery()) {
            List<T> result = new ArrayList<>();
            while (resultSet.next()) {
                result.add(mapper.map(resultSet));
            }
            return result;
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public <T> Optional<T> one(String sql, RowMapper<T> mapper, Object... params) {
        // The whole result is still read and mapped before the first row is kept; an empty result
        // gives Optional.empty, and extra rows are not an error.
        return list(sql, mapper, params).stream().findFirst();
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters are 1-based, hence i + 1. Enums are bound by name, so
            // TaskState.RUNNING goes to the driver as the text RUNNING rather than as an object it
            // may not know.
            statement.setObject(i + 1, params[i] instanceof Enum<?> e ? e.name() : params[i]);
        }
        return statement;
    }
}
