// Stand-in: the crypto library's (Tink's) key parts under the names ResponseHolder, one of its keys,
// gives them: the key's own parameters (d0c, a KeyParameters), its data (lnb, handed out as ylb) and
// its meta (zha). Nothing is called on them.
package unnamed;

class d0c extends KeyParameters {
}

class ylb {
}

class lnb extends ylb {
}

class zha {
}
