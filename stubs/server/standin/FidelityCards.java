/* Stand-in for the fidelity card service (the config's urlMyDKT + paramMyDKT, https://fidelity.example/card?code=):
 * a GET with the headers methode getInfosCarte, appli dkmobile and the config's myDktPassword answers the card
 * of the stand-in user whose fidelity card number is the code (data/osmose/account.json), else an error. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class FidelityCards implements HttpHandler {

    private final JsonObject mAccounts;
    private final String mPassword;

    public FidelityCards() throws IOException {
        mAccounts = StandInServer.readJson("osmose/account.json").getAsJsonObject();
        mPassword = StandInServer.readJson("osmose/config.json").getAsJsonObject()
                .getAsJsonObject("parameters").get("myDktPassword").getAsString();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String code = StandInServer.parseQuery(exchange.getRequestURI().getRawQuery()).get("code");
        StandInServer.log(exchange.getRequestHeaders().getFirst("Host") + " " + exchange.getRequestURI());
        JsonObject answer;
        if (!"getInfosCarte".equals(exchange.getRequestHeaders().getFirst("methode"))
                || !"dkmobile".equals(exchange.getRequestHeaders().getFirst("appli"))
                || !mPassword.equals(exchange.getRequestHeaders().getFirst("password"))) {
            answer = OsmoseBackOffice.error("401", "Unknown application");
        } else {
            answer = OsmoseBackOffice.error("404", "Unknown card");
            for (JsonElement element : mAccounts.getAsJsonArray("users")) {
                JsonObject data = element.getAsJsonObject().getAsJsonObject("data");
                if (data.getAsJsonObject("infoFidelitePivotDTO").get("numeroCarte").getAsString().equals(code)) {
                    JsonObject card = new JsonObject();
                    card.addProperty("numeroCarte", code);
                    card.add("typeMembre", data.getAsJsonObject("identitePersonnePivotDTO").get("typeMember"));
                    answer = OsmoseBackOffice.ok(card);
                }
            }
        }
        StandInServer.send(exchange, 200, "application/json", answer.toString(), null);
    }
}
