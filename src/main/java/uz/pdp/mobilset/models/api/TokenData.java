package uz.pdp.mobilset.models.api;

/**
 * Login answer: the token that every later request carries.
 */
public class TokenData {
    /**
     * Null until filled; no default and no check for an empty token.
     */
    public String token;

    public TokenData() {
    }

    public String getToken() {
        return token;
    }
}
