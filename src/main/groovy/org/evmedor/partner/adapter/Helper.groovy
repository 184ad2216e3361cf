/*
 * Wraps a reference to an object from another project (project, type and foreign id) and forwards
 * each request to static Partner methods. Every call rebuilds the key "projekt:typ", so projekt
 * "A" with typ "Kunde" gives "A:Kunde". Name, id and partner type are looked up again on each
 * call, and nothing is cached. Where no partner is found, the getters return " " or 0 instead of
 * null.
 */
package org.evmedor.partner.adapter

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory

public class Helper {
    String projekt
    String typ
    Long fremdId

    private static Log log = LogFactory.getLog("org.evmedor.partner.adapter.Helper")
    /**
     * 
     * Konstruktor des Hilfsobjekts
     * 
     * @param refProjekt	Id des einbettenden Projekts
     * @param refTyp		Typ des einzubettenden Objekts
     * @param refId			Id des einzubettenden Objekts
     */
    public Helper(String refProjekt, String refTyp, Long refId){
        projekt = refProjekt
        typ = refTyp
        fremdId = refId
    }
    
    /**
     * 
     * @return	Name des Partners
     */
    public String getName() {
        Partner p = Partner.getPartner(typ, projekt+":"+typ, fremdId)
        // The found Partner is returned as text through Groovy's coercion to the declared String
        // type.
        return (p ? p : " ")
    }

    /**
     * 
     * @return	Id des Partners
     */
    public long getPartnerId() {
        // Under Groovy truth, a null or zero fremdId returns 0 without a lookup. The other getters
        // have no such guard.
        if (fremdId) {
            Partner p = Partner.getPartner(typ, projekt+":"+typ, fremdId)
            return (p ? p.id : 0)
        } else {
            return 0
        }
    }
    
    /**
     * 
     * @return	Partnerart des Partners
     */
    public String getPartnerArt() {
        Partner p = Partner.getPartner(typ, projekt+":"+typ, fremdId)
        return (p ? p.pArt : " ")
    }
    
    /**
     * 
     * @return	Uri des Partner-Programms
     */
    public String getPartnerUri() {
        // Does not use projekt, typ or fremdId; it returns the same value for every Helper.
        return Partner.partnerUri
    }
    
    /**
     * 
     * @param partnerId		Id des auszuwählenden Partners
     * @param oldId			Id des vorigen Partners
     * @return				<code>true</code>, wenn der Speichervorgang erfolgreich war
     */
    public Boolean saveRole(long partnerId, long oldId) {
        // The result is whatever Partner reports, and partnerId and oldId are passed through
        // unchanged.
        return Partner.savePartnerrolle(partnerId, oldId, typ, projekt+":"+typ, fremdId)
    }

    /**
     * Löscht die Partnerrolle für das aktuelle Objekt
     */
    public void deleteRole(){
        Partner.loePartnerrolle(typ, projekt+":"+typ, fremdId)
    }
    
    /**
     * 
     * @param uri	Rückmeldungs-Uri des einbettenden Projekts
     */
    public void saveRueckUri(String uri) {
        Partner.saveRueckUri(projekt+":"+typ, uri)
    }
}
