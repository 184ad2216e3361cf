// Beispiel: einem Objekt einen Partner geben und ihn ausgeben
import org.evmedor.partner.adapter.*

Partner.partner << new Partner(id: 1, name: "Meier", pArt: "Kunde")
Partner.partner << new Partner(id: 2, name: "Huber", pArt: "Lieferant")
Helper h = new Helper("Shop", "Auftrag", 42L)
h.saveRole(2, 0)
println "${h.name} ${h.partnerId} ${h.partnerArt} ${h.partnerUri}"
h.saveRueckUri("http://localhost:8080/shop")
println Partner.rueckUris
