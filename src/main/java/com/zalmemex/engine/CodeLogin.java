package com.zalmemex.engine;

/**
 * The reply to a login with a code: 1 the session (a Session message), 2 the account's login and
 * 3 its password, which the app may keep to sign in again.
 */
public final class CodeLogin {
    public final Session session;
    public final String login;
    public final String password;

    public CodeLogin(Session session, String login, String password) {
        this.session = session;
        this.login = login;
        this.password = password;
    }

    public static CodeLogin fromBytes(byte[] bytes) {
        ProtoReader reader = new ProtoReader(bytes);
        Session session = null;
        String login = "", password = "";
        while (reader.next()) {
            switch (reader.tag >>> 3) {
                case 1: session = Session.fromReader(reader.readMessage()); break;
                case 2: login = reader.readString(); break;
                case 3: password = reader.readString(); break;
                default: reader.skip(); break;
            }
        }
        if (session == null) {
            throw new ProtocolException("code login without a session");
        }
        return new CodeLogin(session, login, password);
    }

    @Override
    public String toString() {
        return "CodeLogin{" + login + ", " + session + "}";
    }
}
