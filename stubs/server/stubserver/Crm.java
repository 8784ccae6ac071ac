/*
 * Part of the stand-in for the app's backend server (see StubServer): the OA calls of a member
 * with a CRM role. His OA home (menu and staff), his staff's powers (read and set), and revealing
 * a lead's phone, which each member may do as often as his allowance (seePhoneLeft) says.
 */
package stubserver;

import com.google.gson.JsonObject;

class Crm {

    Crm(StubServer server) {
        String c = "api/v0.2/Crm/";
        server.route("GET " + c + "GetCrmHome", r -> {
            if (r.member().get("crmRole").getAsInt() == -1) {
                throw new StubServer.Failure(403, "没有OA权限");
            }
            return server.db().get("crmHome");
        });
        server.route("GET " + c + "GetStaffPower", r -> staff(server, r, Catalogue.num(r, "staffId")).get("powers"));
        server.route("POST " + c + "PostCustomerToStaff", r -> {
            for (int i = 0; r.get("Ids[" + i + "]") != null; i++) {
                JsonObject powers = staff(server, r, Integer.parseInt(r.get("Ids[" + i + "]"))).getAsJsonObject("powers");
                for (String power : new String[]{"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"}) {
                    if (r.get(power) != null) {
                        powers.addProperty(power, Boolean.parseBoolean(r.get(power)));
                    }
                }
            }
            return "分配成功";
        });
        server.route("POST " + c + "PostPcSeePhone", r -> {
            JsonObject member = r.member();
            int left = member.get("seePhoneLeft").getAsInt();
            JsonObject reply = new JsonObject();
            reply.addProperty("statusCode", left > 0 ? 200 : 403);
            reply.addProperty("result", left > 0 ? "可以查看" : "今日查看次数已用完");
            member.addProperty("seePhoneLeft", Math.max(0, left - 1));
            return reply;
        });
    }

    /** A staff member of the signed-in member's OA. */
    private static JsonObject staff(StubServer server, StubServer.Request r, int staffId) {
        if (!server.db().getAsJsonObject("crmHome").getAsJsonArray("staffIds").toString().matches(".*\\b" + staffId + "\\b.*")
                || r.member().get("crmRole").getAsInt() == -1) {
            throw new StubServer.Failure(404, "没有这个员工");
        }
        return server.member(staffId);
    }
}
