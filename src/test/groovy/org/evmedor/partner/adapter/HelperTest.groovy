/*
 * Tests Helper against the static collections of Partner: each test saves or deletes roles or
 * return URIs through a Helper and checks what it reports afterwards. setUp resets the partner
 * list, roles and return URIs before every test, because these are static and shared across tests.
 */
package org.evmedor.partner.adapter

import groovy.test.GroovyTestCase

class HelperTest extends GroovyTestCase {
    Helper helper = new Helper("A", "Kunde", 5L)

    void setUp() {
        // Only ids 1 and 2 are known, so a role for id 99 is refused.
        Partner.partner = [new Partner(id: 1, name: "Meier", pArt: "Kunde"), new Partner(id: 2, name: "Huber", pArt: "Lieferant")]
        Partner.rollen = []
        Partner.rueckUris = [:]
    }

    void testSaveRoleGivesNameIdAndArt() {
        // Before any role is saved, the tests expect blank name and art and partnerId 0.
        assert [helper.name, helper.partnerId, helper.partnerArt] == [" ", 0, " "]
        assert helper.saveRole(1, 0)
        assert [helper.name, helper.partnerId, helper.partnerArt] == ["Meier", 1, "Kunde"]
    }

    void testSaveRoleReplacesOldPartner() {
        helper.saveRole(1, 0)
        assert helper.saveRole(2, 1)
        assert helper.partnerId == 2
    }

    void testSaveRoleForUnknownPartnerKeepsRole() {
        helper.saveRole(1, 0)
        assert !helper.saveRole(99, 1)
        assert helper.partnerId == 1
    }

    void testPartnerIdIsZeroWithoutFremdId() {
        // Both a null and a zero third constructor value are expected to leave partnerId at 0
        // after saving.
        [null, 0L].each {
            Helper h = new Helper("A", "Kunde", it)
            h.saveRole(1, 0)
            assert h.partnerId == 0
        }
    }

    void testDeleteRoleKeepsOtherObjects() {
        Helper other = new Helper("A", "Kunde", 6L)
        helper.saveRole(1, 0)
        other.saveRole(2, 0)
        helper.deleteRole()
        assert [helper.partnerId, other.partnerId] == [0, 2]
    }

    void testSaveRueckUriUsesKey() {
        helper.saveRueckUri("http://a/1")
        helper.saveRueckUri("http://a/2")
        // The key expected is the first two constructor values joined by a colon, and the later
        // URI replaces the earlier one.
        assert Partner.rueckUris == ["A:Kunde": "http://a/2"]
    }
}
