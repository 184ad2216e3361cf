/*
 * Partners, their roles for objects of other projects and the return URIs of those projects,
 * held in memory in static collections. The embedding program fills the list of partners.
 */
package org.evmedor.partner.adapter

public class Partner {
    Long id
    String name
    String pArt

    /** Uri des Partner-Programms, aus der Systemeigenschaft partner.uri */
    static String partnerUri = System.getProperty("partner.uri")
    static List<Partner> partner = []
    static List<Map> rollen = []
    static Map<String, String> rueckUris = [:]

    public String toString() {
        return name
    }

    /**
     * @return	Partner, dessen Rolle für das Objekt gespeichert ist, sonst <code>null</code>
     */
    public static Partner getPartner(String typ, String key, Long fremdId) {
        Map rolle = rollen.find { it.objekt == [typ, key, fremdId] }
        return rolle ? partner.find { it.id == rolle.partnerId } : null
    }

    /**
     * Ersetzt die Rolle des vorigen Partners für das Objekt durch eine Rolle des neuen Partners
     *
     * @return	<code>false</code>, wenn der Partner unbekannt ist
     */
    public static Boolean savePartnerrolle(long partnerId, long oldId, String typ, String key, Long fremdId) {
        if (!partner.any { it.id == partnerId }) {
            return false
        }
        List objekt = [typ, key, fremdId]
        rollen.removeAll { it.partnerId == oldId && it.objekt == objekt }
        rollen << [partnerId: partnerId, objekt: objekt]
        return true
    }

    /**
     * Löscht die Partnerrolle für das Objekt
     */
    public static void loePartnerrolle(String typ, String key, Long fremdId) {
        rollen.removeAll { it.objekt == [typ, key, fremdId] }
    }

    public static void saveRueckUri(String key, String uri) {
        rueckUris[key] = uri
    }
}
