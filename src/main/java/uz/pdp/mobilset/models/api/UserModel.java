/*
 * Carries the username and password that the login request sends as its body.
 */
package uz.pdp.mobilset.models.api;

/**
 * Login request body.
 */
public class UserModel {
    public String username;
    public String password;

    public UserModel(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
