/*
 * Builds a tab-separated text table of work specs, one line per spec. Each line holds the spec's
 * id, worker class, system job id, state, unique names and tags, looked up through three DAOs.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsReport {
    public static final String TAG = WorkLogger.tag("DiagnosticsWrkr");

    public static final String buildReport(NameDao nameDao, TagDao tagDao, SystemIdDao systemIdDao, List list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpecRecord workSpec : (List<WorkSpecRecord>) list) {
            WorkSpecKey generationId = ComposeUtils2.toBounds(workSpec);
            String str = workSpec.id;
            String workSpecId = generationId.workSpecId;
            int generation = generationId.generation;
            // The lookup uses the spec's id and generation. When no system id row exists, the job
            // id stays null and StringBuilder writes it as the text null.
            SystemIdRecord systemIdRecord = (SystemIdRecord) SharedUtils.runQuery(systemIdDao.database, true, false, new SystemIdLookup(workSpecId, generation, (byte) 0));
            Integer jobId = systemIdRecord != null ? Integer.valueOf(systemIdRecord.systemId) : null;
            // Names and tags are both queried by the spec's plain id and joined with commas.
            String names = CollectionUtils.joinToString((List) SharedUtils.runQuery(nameDao.database, true, false, new SharedLambda(str, (byte) 28)), ",", null, null, null, 62);
            String tags = CollectionUtils.joinToString((List) SharedUtils.runQuery(tagDao.database, true, false, new TagLookup(str, (byte) 11)), ",", null, null, null, 62);
            String str2 = workSpec.workerClassName;
            String name = workSpec.state.name();
            sb.append(TextJoin.appendAndBuild(ComposeSetter.builderOf("\n", str, "\t ", str2, "\t ").append(jobId).append("\t ").append(name).append("\t "),
                    names, "\t ", tags, "\t"));
        }
        return sb.toString();
    }
}
