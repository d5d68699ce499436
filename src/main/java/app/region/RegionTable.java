package app.region;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Brazilian states the region setting offers: pairs of UF code and state name, in the order shown. */
public final class RegionTable {
    public static final List entries = Collections.unmodifiableList(Arrays.asList(
            new q7.f_2("AC", "Acre"),
            new q7.f_2("AL", "Alagoas"),
            new q7.f_2("AP", "Amapá"),
            new q7.f_2("AM", "Amazonas"),
            new q7.f_2("BA", "Bahia"),
            new q7.f_2("CE", "Ceará"),
            new q7.f_2("DF", "Distrito Federal"),
            new q7.f_2("ES", "Espírito Santo"),
            new q7.f_2("GO", "Goiás"),
            new q7.f_2("MA", "Maranhão"),
            new q7.f_2("MT", "Mato Grosso"),
            new q7.f_2("MS", "Mato Grosso do Sul"),
            new q7.f_2("MG", "Minas Gerais"),
            new q7.f_2("PA", "Pará"),
            new q7.f_2("PB", "Paraíba"),
            new q7.f_2("PR", "Paraná"),
            new q7.f_2("PE", "Pernambuco"),
            new q7.f_2("PI", "Piauí"),
            new q7.f_2("RJ", "Rio de Janeiro"),
            new q7.f_2("RN", "Rio Grande do Norte"),
            new q7.f_2("RS", "Rio Grande do Sul"),
            new q7.f_2("RO", "Rondônia"),
            new q7.f_2("RR", "Roraima"),
            new q7.f_2("SC", "Santa Catarina"),
            new q7.f_2("SP", "São Paulo"),
            new q7.f_2("SE", "Sergipe"),
            new q7.f_2("TO", "Tocantins")));

    private RegionTable() {
    }
}
