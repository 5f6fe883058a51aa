/*
 * STAND-IN SERVER, part of StubServer: the Liiga API (games, game details and statistics, shot
 * maps, players, player statistics and roles, standings, team comparisons). Everything is computed
 * from the events in data/liiga.json and the rosters in data/players.json: scores, periods, finish
 * types, game statistics, season statistics and standings. A game that starts today is live: its
 * events appear as the game clock (seconds since the start) passes them.
 */
package com.caltetra.liiga.stubserver;

import com.caltetra.liiga.stubserver.StubServer.HttpError;
import com.caltetra.liiga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.caltetra.liiga.stubserver.StubServer.arr;
import static com.caltetra.liiga.stubserver.StubServer.find;
import static com.caltetra.liiga.stubserver.StubServer.format;
import static com.caltetra.liiga.stubserver.StubServer.num;
import static com.caltetra.liiga.stubserver.StubServer.obj;
import static com.caltetra.liiga.stubserver.StubServer.str;

final class LiigaBackend {

    private static final int PERIOD = 1200;
    private static final int REGULATION = 3600;
    private static final int OVERTIME_END = 3900;

    private final StubServer server;
    private final JsonObject league;
    private final JsonArray players;
    private final String season;

    LiigaBackend(StubServer server) {
        this.server = server;
        this.league = server.load("liiga.json");
        this.players = server.load("players.json").getAsJsonArray("players");
        this.season = str(league, "season");
    }

    void register(String base) {
        server.route("GET", base + "games", this::games);
        server.route("GET", base + "games/{season}/{id}", r -> details(view(r)));
        server.route("GET", base + "games/{season}/{id}/stats", r -> gameStats(view(r)));
        server.route("GET", base + "games/{season}/{id}/shotmap", r -> shotMap(view(r)));
        server.route("GET", base + "players", r -> obj("players", playerList(null)));
        server.route("GET", base + "teams/{teamId}/players", r -> obj("players", playerList(team(r.param("teamId")))));
        server.route("GET", base + "players/{playerId}/stats", this::playerStats);
        server.route("GET", base + "stats/players", this::pointTable);
        server.route("GET", base + "players/roles", this::roles);
        server.route("GET", base + "standings", r -> obj("playoffsLines", league.get("playoffsLines"),
                "items", standings(r.query("serie"))));
        server.route("GET", base + "teams/comparison", this::comparison);
    }

    // ---- one game as it stands now -------------------------------------------------------------

    /** A game at the server's "now": which events have happened, the score and the state. */
    final class GameView {
        final JsonObject g;
        final ZonedDateTime start;
        final long elapsed;
        final int end;
        final boolean started;
        final boolean ended;
        final List<JsonArray> goals = new ArrayList<>();
        final List<JsonArray> penalties = new ArrayList<>();
        final List<JsonArray> shots = new ArrayList<>();
        final List<JsonArray> goalieChanges = new ArrayList<>();
        final List<JsonArray> shootout = new ArrayList<>();
        final String shootoutWinner;

        GameView(JsonObject g) {
            this.g = g;
            start = server.at(num(g, "day", 0), str(g, "time"));
            elapsed = Duration.between(start, server.now()).getSeconds();
            int home = 0;
            int away = 0;
            int last = 0;
            for (JsonElement e : arr(g, "goals")) {
                JsonArray goal = e.getAsJsonArray();
                if (goal.get(1).getAsInt() < REGULATION) {
                    if (side(goal).equals("h")) home++; else away++;
                }
                last = Math.max(last, goal.get(1).getAsInt());
            }
            end = last > REGULATION ? last : (home == away && g.has("goalies") ? OVERTIME_END : REGULATION);
            started = elapsed >= 0;
            ended = g.has("goalies") && elapsed >= end;
            add(goals, "goals");
            add(penalties, "penalties");
            add(shots, "shots");
            add(goalieChanges, "goalieChanges");
            int homeShootout = 0;
            int awayShootout = 0;
            if (ended) {
                for (JsonElement e : arr(g, "shootout")) {
                    shootout.add(e.getAsJsonArray());
                    if (e.getAsJsonArray().get(2).getAsBoolean()) {
                        if (side(e.getAsJsonArray()).equals("h")) homeShootout++; else awayShootout++;
                    }
                }
            }
            shootoutWinner = shootout.isEmpty() ? null : (homeShootout > awayShootout ? "h" : "a");
        }

        private void add(List<JsonArray> to, String key) {
            for (JsonElement e : arr(g, key)) {
                if (visible(e.getAsJsonArray().get(1).getAsInt())) to.add(e.getAsJsonArray());
            }
        }

        boolean visible(int gameTime) {
            return ended || (started && gameTime <= elapsed);
        }

        Integer gameTime() {
            return !started ? null : (int) (ended ? end : Math.min(elapsed, end));
        }

        String team(String side) {
            return str(g, side.equals("h") ? "home" : "away");
        }

        int score(String side) {
            int n = 0;
            for (JsonArray goal : goals) if (side(goal).equals(side)) n++;
            return n + (side.equals(shootoutWinner) ? 1 : 0);
        }

        String finishType() {
            if (!ended) return "ACTIVE_OR_NOT_STARTED";
            if (shootoutWinner != null) return "ENDED_DURING_WINNING_SHOT_COMPETITION";
            return end > REGULATION ? "ENDED_DURING_EXTENDED_GAME_TIME" : "ENDED_DURING_REGULAR_GAME_TIME";
        }

        /** Periods reached so far: 1-3 regular, 4 overtime, 5 the shootout. */
        int periodCount() {
            Integer t = gameTime();
            if (t == null) return 0;
            if (shootoutWinner != null) return 5;
            if (t > REGULATION || (ended && end > REGULATION)) return 4;
            return Math.min(3, t / PERIOD + 1);
        }

        /** The winner's goal that decided the game (one more than the loser's total), or null. */
        JsonArray winningGoal() {
            if (!ended || shootoutWinner != null) return null;
            String winner = score("h") > score("a") ? "h" : "a";
            int needed = score(winner.equals("h") ? "a" : "h") + 1;
            int n = 0;
            for (JsonArray goal : goals) {
                if (side(goal).equals(winner) && ++n == needed) return goal;
            }
            return null;
        }

        /** Goalie of side on the ice at gameTime t. */
        String goalieAt(String side, int t) {
            String goalie = str(g.getAsJsonObject("goalies"), side);
            for (JsonArray change : goalieChanges) {
                if (side(change).equals(side) && change.get(1).getAsInt() <= t) goalie = change.get(3).getAsString();
            }
            return goalie;
        }

        /** A 2-minute penalty of side running at t. */
        boolean shortHanded(String side, int t) {
            for (JsonArray p : penalties) {
                int begin = p.get(1).getAsInt();
                if (side(p).equals(side) && p.get(3).getAsInt() == 2 && begin <= t && t < begin + 120) return true;
            }
            return false;
        }
    }

    private static String side(JsonArray event) {
        return event.get(0).getAsString();
    }

    private static String other(String side) {
        return side.equals("h") ? "a" : "h";
    }

    private static int periodOf(int gameTime) {
        return gameTime >= REGULATION ? 4 : gameTime / PERIOD + 1;
    }

    private static int idNumber(String teamId) {
        return Integer.parseInt(teamId.substring(0, teamId.indexOf(':')));
    }

    private List<GameView> views(String serie) {
        List<GameView> list = new ArrayList<>();
        for (JsonElement e : arr(league, "games")) {
            JsonObject g = e.getAsJsonObject();
            if (serie == null || serie.equals(str(g, "serie"))) list.add(new GameView(g));
        }
        return list;
    }

    private GameView view(Req r) {
        JsonObject g = season.equals(r.param("season")) ? find(arr(league, "games"), "id", r.param("id")) : null;
        if (g == null) throw new HttpError(404, "No game " + r.param("season") + "/" + r.param("id"));
        return new GameView(g);
    }

    /** The team id as given, or 404. */
    private String team(String teamId) {
        if (teamId == null) return null;
        if (find(arr(league, "teams"), "id", teamId) == null) throw new HttpError(404, "No team " + teamId);
        return teamId;
    }

    private String teamName(String teamId) {
        return str(find(arr(league, "teams"), "id", teamId), "name");
    }

    // ---- games ---------------------------------------------------------------------------------

    private Object games(Req r) {
        String teamId = team(r.query("teamId"));
        String wanted = r.query("season") == null ? season : r.query("season");
        List<String> series = r.queries("series");
        JsonArray list = new JsonArray();
        if (wanted.equals(season)) {
            for (GameView v : views(null)) {
                if (teamId != null && !teamId.equals(v.team("h")) && !teamId.equals(v.team("a"))) continue;
                if (!series.isEmpty() && !series.contains(str(v.g, "serie"))) continue;
                list.add(game(v, false));
            }
        }
        return obj("games", list);
    }

    private JsonObject game(GameView v, boolean details) {
        JsonObject o = obj("id", str(v.g, "id"), "season", season, "start", format(v.start),
                "end", v.ended ? format(v.start.plusSeconds(v.end)) : null,
                "homeTeam", gameTeam(v, "h", details), "awayTeam", gameTeam(v, "a", details),
                "started", v.started, "ended", v.ended, "gameTime", v.gameTime(),
                "buyTicketsUrl", v.started ? null : "https://tickets.example/liiga/" + season + "/" + str(v.g, "id"),
                "periods", periods(v), "playOffPair", v.g.get("pair"), "playOffPhase", v.g.get("phase"), "playOffReqWins", null,
                "winningShotCompetitionEvents", shootoutEvents(v), "finishedType", v.finishType(),
                "serie", str(v.g, "serie"));
        if (details) {
            o.add("spectators", StubServer.json(v.started ? num(v.g, "spectators", 0) : null));
            o.add("thumbURL", null);
            o.add("videoURL", null);
            o.add("gamblingEvent", null);
            o.add("referees", referees(v));
        }
        return o;
    }

    private JsonObject gameTeam(GameView v, String side, boolean details) {
        String teamId = v.team(side);
        // GameTeam spells the field "teamPlaceholder", GameTeamDetails "teamPlaceHolder".
        JsonObject o = obj("teamId", teamId, "goals", v.score(side), "expectedGoals", expectedGoals(v, side),
                details ? "teamPlaceHolder" : "teamPlaceholder", null, "teamName", teamName(teamId));
        if (!details) return o;
        Integer timeOut = null;
        for (JsonElement e : arr(v.g, "timeouts")) {
            JsonArray t = e.getAsJsonArray();
            if (side(t).equals(side) && v.visible(t.get(1).getAsInt())) timeOut = t.get(1).getAsInt();
        }
        o.add("timeOut", StubServer.json(timeOut));
        JsonArray winning = v.winningGoal();
        JsonArray goalEvents = new JsonArray();
        for (JsonArray goal : v.goals) {
            if (!side(goal).equals(side)) continue;
            int t = goal.get(1).getAsInt();
            goalEvents.add(obj("logTime", format(v.start.plusSeconds(t)), "gameTime", t, "period", periodOf(t),
                    "scorerPlayerId", goal.get(2).getAsString(), "winningGoal", goal == winning,
                    "goalTypes", goal.get(4), "assistantPlayerIds", goal.get(3), "videoClipUrl", null));
        }
        JsonArray penaltyEvents = new JsonArray();
        for (JsonArray p : v.penalties) {
            if (!side(p).equals(side)) continue;
            int t = p.get(1).getAsInt();
            int minutes = p.get(3).getAsInt();
            penaltyEvents.add(obj("logTime", format(v.start.plusSeconds(t)), "gameTime", t, "period", periodOf(t),
                    "playerId", p.get(2).getAsString(), "suffererPlayerId", "0", "penaltyBegintime", t,
                    "penaltyEndtime", t + minutes * 60, "penaltyFaultName", p.get(4).getAsString(),
                    "penaltyFaultType", p.get(5).getAsString(), "penaltyInfo", minutes == 10 ? "KR" : "",
                    "penaltyMinutes", minutes));
        }
        JsonArray goalieEvents = new JsonArray();
        JsonArray changes = new JsonArray();
        if (v.started && v.g.has("goalies")) {
            int now = v.gameTime();
            int begin = 0;
            String goalie = str(v.g.getAsJsonObject("goalies"), side);
            for (JsonArray c : v.goalieChanges) {
                if (!side(c).equals(side)) continue;
                int t = c.get(1).getAsInt();
                goalieEvents.add(goalieEvent(v, goalie, begin, t));
                changes.add(obj("previousGoalie", c.get(2).getAsString(), "nextGoalie", c.get(3).getAsString(),
                        "time", t, "period", periodOf(t)));
                goalie = c.get(3).getAsString();
                begin = t;
            }
            goalieEvents.add(goalieEvent(v, goalie, begin, now));
        }
        o.add("goalEvents", goalEvents);
        o.add("penaltyEvents", penaltyEvents);
        o.add("goalKeeperEvents", goalieEvents);
        o.add("goalKeeperChanges", changes);
        return o;
    }

    private JsonObject goalieEvent(GameView v, String goalie, int begin, int end) {
        return obj("logTime", format(v.start.plusSeconds(begin)), "gameTime", begin, "period", periodOf(begin),
                "playerId", goalie, "beginTime", begin, "emptyNet", 0, "endTime", end);
    }

    private JsonArray periods(GameView v) {
        JsonArray list = new JsonArray();
        int count = v.periodCount();
        for (int i = 1; i <= count; i++) {
            int from = i <= 4 ? (i - 1) * PERIOD : v.end;
            int to = i <= 3 ? i * PERIOD : v.end;
            int home = 0;
            int away = 0;
            for (JsonArray goal : v.goals) {
                if (periodOf(goal.get(1).getAsInt()) != i) continue;
                if (side(goal).equals("h")) home++; else away++;
            }
            if (i == 5) {
                home = "h".equals(v.shootoutWinner) ? 1 : 0;
                away = "a".equals(v.shootoutWinner) ? 1 : 0;
            }
            String category = i <= 3 ? "NORMAL" : (i == 4 ? "OVERTIME" : "WINNING_SHOT_COMPETITION");
            list.add(obj("index", i, "homeTeamGoals", home, "awayTeamGoals", away, "category", category,
                    "startTime", from, "endTime", to));
        }
        return list;
    }

    private JsonArray shootoutEvents(GameView v) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonArray s : v.shootout) {
            String side = side(s);
            boolean scored = s.get(2).getAsBoolean();
            list.add(obj("shootingPlayerId", s.get(1).getAsString(),
                    "blockingPlayerId", v.goalieAt(other(side), v.end), "shotNumber", ++n,
                    "shootingTeamId", v.team(side), "blockingTeamId", v.team(other(side)),
                    "goalScored", scored, "winningGoal", scored && side.equals(v.shootoutWinner)
                            && n == lastScoredShot(v, side)));
        }
        return list;
    }

    private static int lastScoredShot(GameView v, String side) {
        int last = 0;
        for (int i = 0; i < v.shootout.size(); i++) {
            if (side(v.shootout.get(i)).equals(side) && v.shootout.get(i).get(2).getAsBoolean()) last = i + 1;
        }
        return last;
    }

    /** Sum of a simple distance model over the side's shots, e.g. "2.41"; null before the start. */
    private String expectedGoals(GameView v, String side) {
        if (!v.started) return null;
        double xg = 0;
        for (JsonArray s : v.shots) {
            if (!side(s).equals(side)) continue;
            double distance = Math.hypot(960 - s.get(3).getAsInt(), 257 - s.get(4).getAsInt());
            xg += 0.35 * Math.exp(-distance / 110.0);
        }
        return String.format(Locale.ROOT, "%.2f", xg);
    }

    private JsonArray referees(GameView v) {
        JsonArray all = arr(league, "referees");
        JsonArray list = new JsonArray();
        if (!v.started && v.start.isAfter(server.now().plusDays(1))) return list;
        // Referees in this stub are picked from the data by game id modulo 3: two from the first
        // three entries and two from the next three. The real service lists the officials actually
        // assigned to the game.
        int k = Integer.parseInt(str(v.g, "id"));
        list.add(all.get(k % 3));
        list.add(all.get((k + 1) % 3));
        list.add(all.get(3 + k % 3));
        list.add(all.get(3 + (k + 1) % 3));
        return list;
    }

    // ---- game details, statistics and shot map -------------------------------------------------

    private Object details(GameView v) {
        // Lineups are published an hour before the start.
        boolean lineups = v.started || v.start.minusHours(1).isBefore(server.now());
        return obj("game", game(v, true),
                "homeTeamPlayers", lineups ? playerList(v.team("h")) : new JsonArray(),
                "awayTeamPlayers", lineups ? playerList(v.team("a")) : new JsonArray(),
                "awards", awards(v));
    }

    /** The game's three stars by points, then goals: 3, 2 and 1 award points. */
    private JsonArray awards(GameView v) {
        JsonArray list = new JsonArray();
        if (!v.ended) return list;
        Map<String, int[]> points = new LinkedHashMap<>();
        for (JsonArray goal : v.goals) {
            points.computeIfAbsent(goal.get(2).getAsString(), k -> new int[2])[0] += 1;
            points.get(goal.get(2).getAsString())[1] += 1;
            for (JsonElement a : goal.get(3).getAsJsonArray()) points.computeIfAbsent(a.getAsString(), k -> new int[2])[0] += 1;
        }
        List<String> best = new ArrayList<>(points.keySet());
        best.sort(Comparator.comparingInt((String p) -> -points.get(p)[0]).thenComparingInt(p -> -points.get(p)[1]));
        for (int i = 0; i < Math.min(3, best.size()); i++) {
            JsonObject p = find(players, "id", best.get(i));
            list.add(obj("id", Integer.parseInt(str(v.g, "id")) * 10 + i, "awardCategory", 1, "awardIssuer", "Liiga",
                    "awardName", "Ottelun " + (i + 1) + ". tähti", "awardPoint", 3 - i,
                    "playerId", best.get(i), "teamId", str(p, "teamId")));
        }
        return list;
    }

    private Object gameStats(GameView v) {
        JsonArray puck = new JsonArray();
        for (int period = 1; period <= Math.min(4, v.periodCount()); period++) {
            int length = period <= 3 ? PERIOD : v.end - REGULATION;
            int home = attempts(v, "h", period);
            int away = attempts(v, "a", period);
            double share = home + away == 0 ? 0.5 : home / (double) (home + away);
            // Puck control in this stub is split by shot attempts alone. 80% of the period goes to
            // the two teams in the ratio of their attempts, 20% is always contested, and distance
            // is always 9.5 per second of period length. With 6 home and 2 away attempts over 1200
            // seconds, this gives 720, 240 and 240, and a distance of 11400. The real service
            // gives tracked figures.
            puck.add(obj("periodNumber", period, "homeTeamControlDuration", (float) (0.8 * length * share),
                    "awayTeamControlDuration", (float) (0.8 * length * (1 - share)),
                    "contestedControlDuration", (float) (0.2 * length), "distance", (float) (length * 9.5)));
        }
        return obj("homeTeam", teamGameStats(v, "h"), "awayTeam", teamGameStats(v, "a"), "puckStats", puck);
    }

    private int attempts(GameView v, String side, int period) {
        int n = 0;
        for (JsonArray s : v.shots) if (side(s).equals(side) && periodOf(s.get(1).getAsInt()) == period) n++;
        return n;
    }

    private static boolean onGoal(JsonArray shot) {
        String type = shot.get(5).getAsString();
        return type.equals("GOAL") || type.equals("GOALIE_BLOCKED");
    }

    private JsonArray teamGameStats(GameView v, String side) {
        JsonArray list = new JsonArray();
        int periods = Math.min(4, v.periodCount());
        List<JsonObject> roster = roster(v.team(side));
        JsonObject faceOffs = v.g.getAsJsonObject("faceOffs");
        for (int period = 1; period <= periods; period++) {
            int goals = 0;
            int ppGoals = 0;
            int shGoalsAgainst = 0;
            int shots = 0;
            int minutes = 0;
            Set<String> powerPlays = new LinkedHashSet<>();
            Set<String> shortHanded = new LinkedHashSet<>();
            for (JsonArray goal : v.goals) {
                if (periodOf(goal.get(1).getAsInt()) != period) continue;
                boolean pp = goal.get(4).toString().contains("YV");
                if (side(goal).equals(side)) {
                    goals++;
                    if (pp) ppGoals++;
                } else if (pp) {
                    shGoalsAgainst++;
                }
            }
            for (JsonArray s : v.shots) if (side(s).equals(side) && onGoal(s) && periodOf(s.get(1).getAsInt()) == period) shots++;
            for (int i = 0; i < v.penalties.size(); i++) {
                JsonArray p = v.penalties.get(i);
                if (periodOf(p.get(1).getAsInt()) != period) continue;
                String id = str(v.g, "id") + "-" + i;
                if (side(p).equals(side)) {
                    minutes += p.get(3).getAsInt();
                    if (p.get(3).getAsInt() == 2) shortHanded.add(id);
                } else if (p.get(3).getAsInt() == 2) {
                    powerPlays.add(id);
                }
            }
            int faceOffTotal = faceOffs == null ? 0 : num(faceOffs, side, 0);
            // The game's face-off total is spread evenly over the periods shown, and the remainder
            // goes to period 1. A total of 10 over 3 periods gives 4, 3 and 3. The real service
            // counts face-offs won in each period.
            int faceOffWins = faceOffTotal / periods + (period == 1 ? faceOffTotal % periods : 0);
            JsonArray skaters = new JsonArray();
            JsonArray goalies = new JsonArray();
            for (JsonObject p : roster) {
                String id = str(p, "id");
                if ("GOALIE".equals(str(p, "role"))) {
                    JsonObject stats = goaliePeriod(v, side, id, period);
                    if (stats != null) goalies.add(obj("jerseyId", num(p, "jersey", 0), "playerId", id, "period", stats));
                    continue;
                }
                int[] s = skaterEvents(v, id, period);
                int length = period <= 3 ? PERIOD : v.end - REGULATION;
                skaters.add(obj("jerseyId", num(p, "jersey", 0), "playerId", id, "period", obj("period", period,
                        "assists", s[1], "goals", s[0], "plusminus", s[4] - s[5], "shots", s[2], "penaltyminutes", s[3],
                        "timeofice", length * (num(p, "line", 1) == 1 ? 36 : 28) / 100)));
            }
            list.add(obj("teamId", v.team(side), "period", period, "goals", goals, "shots", shots,
                    "powerPlayInstances", new ArrayList<>(powerPlays), "powerPlayGoals", ppGoals,
                    "shortHandedInstances", new ArrayList<>(shortHanded), "shortHandedGoalsAgainst", shGoalsAgainst,
                    "penaltyMinutes", minutes, "faceOffWins", faceOffWins, "periodPlayerStats", skaters,
                    "goaliePeriodStats", goalies, "totalDistanceTravelled", distance(v, side, period)));
        }
        return list;
    }

    /** The side's skating distance in metres in a period, as much of it as has been played. */
    private static Double distance(GameView v, String side, int period) {
        JsonObject metres = v.g.getAsJsonObject("distance");
        if (metres == null) return null;
        int length = period <= 3 ? PERIOD : v.end - REGULATION;
        double played = Math.min(1, (v.gameTime() - (period - 1) * PERIOD) / (double) length);
        return metres.getAsJsonArray(side).get(period - 1).getAsDouble() * played;
    }

    /**
     * goals, assists, shots on goal, penalty minutes, plus and minus of a player in one period (0: all).
     * A goal gives +1 to each skater of the scoring side on the ice and -1 to each of the other side's,
     * a power-play goal neither.
     */
    private static int[] skaterEvents(GameView v, String playerId, int period) {
        int[] s = new int[6];
        JsonPrimitive player = new JsonPrimitive(playerId);
        for (JsonArray goal : v.goals) {
            if (period != 0 && periodOf(goal.get(1).getAsInt()) != period) continue;
            if (goal.get(2).getAsString().equals(playerId)) s[0]++;
            for (JsonElement a : goal.get(3).getAsJsonArray()) if (a.getAsString().equals(playerId)) s[1]++;
            if (goal.get(4).toString().contains("YV")) continue;
            JsonObject onIce = goal.get(5).getAsJsonObject();
            if (onIce.getAsJsonArray(side(goal)).contains(player)) s[4]++;
            if (onIce.getAsJsonArray(other(side(goal))).contains(player)) s[5]++;
        }
        for (JsonArray shot : v.shots) {
            if ((period == 0 || periodOf(shot.get(1).getAsInt()) == period) && onGoal(shot)
                    && shot.get(2).getAsString().equals(playerId)) s[2]++;
        }
        for (JsonArray p : v.penalties) {
            if ((period == 0 || periodOf(p.get(1).getAsInt()) == period) && p.get(2).getAsString().equals(playerId)) {
                s[3] += p.get(3).getAsInt();
            }
        }
        return s;
    }

    /** A goalie's saves, goals allowed and time in one period, or null when not on the ice. */
    private JsonObject goaliePeriod(GameView v, String side, String goalieId, int period) {
        int from = (period - 1) * PERIOD;
        int to = Math.min(period <= 3 ? period * PERIOD : v.end, v.gameTime());
        int time = 0;
        for (int t = from; t < to; t += 10) if (goalieId.equals(v.goalieAt(side, t))) time += Math.min(10, to - t);
        if (time == 0) return null;
        int saves = 0;
        int allowed = 0;
        for (JsonArray s : v.shots) {
            int t = s.get(1).getAsInt();
            if (side(s).equals(side) || periodOf(t) != period || !goalieId.equals(v.goalieAt(side, t))) continue;
            if (s.get(5).getAsString().equals("GOALIE_BLOCKED")) saves++;
            if (s.get(5).getAsString().equals("GOAL")) allowed++;
        }
        return obj("period", period, "penaltyminutes", 0, "timeofice", time, "saves", saves,
                "goalsAllowed", allowed, "shotsOnGoal", saves + allowed);
    }

    private Object shotMap(GameView v) {
        JsonArray list = new JsonArray();
        for (JsonArray s : v.shots) {
            String side = side(s);
            int t = s.get(1).getAsInt();
            String type = v.shortHanded(other(side), t) ? "PowerplayShot"
                    : (v.shortHanded(side, t) ? "ShorthandedShot" : "EvenStrengthShot");
            String event = s.get(5).getAsString();
            String blocker = event.equals("PLAYER_BLOCKED") ? defender(v.team(other(side)), t) : v.goalieAt(other(side), t);
            list.add(obj("type", type, "shootingTeamId", idNumber(v.team(side)),
                    "leftTeam", idNumber(v.team(side)), "rightTeam", idNumber(v.team(other(side))),
                    "gameTime", t, "period", periodOf(t), "shotX", s.get(3).getAsInt(), "shotY", s.get(4).getAsInt(),
                    "blockerId", Integer.parseInt(blocker), "shooterId", Integer.parseInt(s.get(2).getAsString()),
                    "eventType", event));
        }
        return obj("gameShootingMap", list);
    }

    private String defender(String teamId, int t) {
        List<String> defenders = new ArrayList<>();
        for (JsonObject p : roster(teamId)) if (str(p, "role").endsWith("DEFENSEMAN")) defenders.add(str(p, "id"));
        // The blocking defender is chosen by shot time modulo the number of the team's defensemen.
        // The real service records the player who actually blocked the shot.
        return defenders.get(t % defenders.size());
    }

    // ---- players and their statistics ----------------------------------------------------------

    private List<JsonObject> roster(String teamId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : players) if (teamId.equals(str(e.getAsJsonObject(), "teamId"))) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonArray playerList(String teamId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : players) {
            JsonObject p = e.getAsJsonObject();
            if (teamId != null && !teamId.equals(str(p, "teamId"))) continue;
            list.add(obj("id", str(p, "id"), "teamId", str(p, "teamId"), "line", num(p, "line", 0),
                    "countryOfBirth", str(p, "countryOfBirth"), "placeOfBirth", str(p, "placeOfBirth"),
                    "dateOfBirth", str(p, "dateOfBirth"), "nationality", str(p, "nationality"),
                    "firstName", str(p, "firstName"), "lastName", str(p, "lastName"), "role", str(p, "role"),
                    "handedness", str(p, "handedness"), "height", num(p, "height", 0), "weight", num(p, "weight", 0),
                    "captain", p.has("captain"), "rookie", p.has("rookie"), "alternateCaptain", p.has("alternateCaptain"),
                    "jersey", num(p, "jersey", 0), "pictureUrl", null, "extra_rookie_picture", false,
                    "sponsors", new JsonArray(), "extra_description", null, "extra_strengths", null));
        }
        return list;
    }

    /** A player's season line in serie from the ended games of the current season. */
    private JsonObject seasonStats(JsonObject p, String serie) {
        String id = str(p, "id");
        String teamId = str(p, "teamId");
        boolean goalie = "GOALIE".equals(str(p, "role"));
        int games = 0, goals = 0, assists = 0, shots = 0, pim = 0, twos = 0, tens = 0, ppGoals = 0, shGoals = 0;
        int winning = 0, played = 0, against = 0, saves = 0, shutouts = 0, wins = 0, losses = 0, ties = 0, toi = 0;
        int plus = 0, minus = 0, faceOffsWon = 0, faceOffsLost = 0;
        for (GameView v : views(serie)) {
            if (!v.ended) continue;
            String side = teamId.equals(v.team("h")) ? "h" : (teamId.equals(v.team("a")) ? "a" : null);
            if (side == null) continue;
            games++;
            JsonArray winningGoal = v.winningGoal();
            for (JsonArray goal : v.goals) {
                if (goal.get(2).getAsString().equals(id)) {
                    goals++;
                    if (goal.get(4).toString().contains("YV")) ppGoals++;
                    if (goal.get(4).toString().contains("AV")) shGoals++;
                    if (goal == winningGoal) winning++;
                }
            }
            int[] s = skaterEvents(v, id, 0);
            assists += s[1];
            shots += s[2];
            pim += s[3];
            plus += s[4];
            minus += s[5];
            JsonArray faceOffs = arr(v.g.getAsJsonObject("faceOffsByCentre"), id);
            if (!faceOffs.isEmpty()) {
                faceOffsWon += faceOffs.get(0).getAsInt();
                faceOffsLost += faceOffs.get(1).getAsInt();
            }
            for (JsonArray pen : v.penalties) {
                if (!pen.get(2).getAsString().equals(id)) continue;
                if (pen.get(3).getAsInt() == 2) twos++; else tens++;
            }
            if (goalie) {
                int time = 0, gameAgainst = 0, gameSaves = 0;
                for (int period = 1; period <= Math.min(4, v.periodCount()); period++) {
                    JsonObject gp = goaliePeriod(v, side, id, period);
                    if (gp == null) continue;
                    time += num(gp, "timeofice", 0);
                    gameAgainst += num(gp, "goalsAllowed", 0);
                    gameSaves += num(gp, "saves", 0);
                }
                if (time == 0) continue;
                played++;
                toi += time;
                against += gameAgainst;
                saves += gameSaves;
                if (gameAgainst == 0) shutouts++;
                if (id.equals(str(v.g.getAsJsonObject("goalies"), side))) {
                    int diff = v.score(side) - v.score(other(side));
                    if (diff > 0) wins++; else if (diff < 0) losses++; else ties++;
                }
            } else {
                played++;
                toi += v.end * (num(p, "line", 1) == 1 ? 36 : 28) / 100;
            }
        }
        int points = goals + assists;
        // The injured, suspended and removed flags are always false in this stub. The real service
        // reflects each player's actual status.
        JsonObject o = obj("teamId", teamId, "playerId", id, "firstName", str(p, "firstName"), "lastName", str(p, "lastName"),
                "games", played, "playedGames", played, "teamGames", games, "goals", goals, "assists", assists,
                "points", points, "plusMinus", goalie ? null : plus - minus, "shots", shots, "penaltyMinutes", pim,
                "powerPlayGoals", ppGoals, "shortHandedGoals", shGoals, "winningGoals", winning,
                "twoMinutePenalties", twos, "tenMinutePenalties", tens, "timeOnIce", toi,
                "rookie", p.has("rookie"), "reserveGoalie", p.has("reserveGoalie"), "injured", false, "suspended", false, "removed", false);
        perGame(o, "assistsPerGame", assists, played);
        perGame(o, "pointsPerGame", points, played);
        perGame(o, "goalsPerGame", goals, played);
        perGame(o, "timeOnIcePerGame", toi, played);
        o.addProperty("shotPercentage", shots == 0 ? 0f : (float) goals / shots);
        if (goalie) {
            o.addProperty("goalsAgainst", against);
            o.addProperty("saves", saves);
            o.addProperty("savePercentage", saves + against == 0 ? 0f : (float) saves / (saves + against));
            o.addProperty("goalsAgainstPerGame", toi == 0 ? 0f : against * 3600f / toi);
            o.addProperty("shutouts", shutouts);
            o.addProperty("goalkeeperWins", wins);
            o.addProperty("goalkeeperTies", ties);
            o.addProperty("goalkeeperLosses", losses);
            o.addProperty("goalkeeperWinPercentage", wins + ties + losses == 0 ? 0f : (float) wins / (wins + ties + losses));
        } else {
            o.addProperty("plus", plus);
            o.addProperty("minus", minus);
            o.addProperty("faceOffs", faceOffsWon + faceOffsLost);
            o.addProperty("faceOffsWon", faceOffsWon);
            o.addProperty("faceOffsLost", faceOffsLost);
            if (faceOffsWon + faceOffsLost > 0) {
                o.addProperty("faceOffPercentage", (float) faceOffsWon / (faceOffsWon + faceOffsLost));
            }
        }
        return o;
    }

    private static void perGame(JsonObject o, String key, int total, int games) {
        o.addProperty(key, games == 0 ? 0f : (float) total / games);
    }

    /** The player's line of an earlier season, from the data's history. */
    private static JsonObject historyStats(JsonObject p, JsonObject h) {
        int games = num(h, "games", 0);
        JsonObject o = obj("teamId", str(p, "teamId"), "playerId", str(p, "id"), "firstName", str(p, "firstName"),
                "lastName", str(p, "lastName"), "games", games, "playedGames", games);
        for (String key : h.keySet()) if (!key.equals("season") && !key.equals("wins")) o.add(key, h.get(key));
        if (h.has("goals")) o.addProperty("points", num(h, "goals", 0) + num(h, "assists", 0));
        if (h.has("saves")) {
            int shots = num(h, "saves", 0) + num(h, "goalsAgainst", 0);
            o.addProperty("savePercentage", shots == 0 ? 0f : (float) num(h, "saves", 0) / shots);
            o.addProperty("goalkeeperWins", num(h, "wins", 0));
        }
        return o;
    }

    private Object playerStats(Req r) {
        JsonObject p = find(players, "id", r.param("playerId"));
        if (p == null) throw new HttpError(404, "No player " + r.param("playerId"));
        JsonObject regular = new JsonObject();
        for (JsonElement h : arr(p, "history")) {
            JsonArray lines = new JsonArray();
            lines.add(historyStats(p, h.getAsJsonObject()));
            regular.add(str(h.getAsJsonObject(), "season"), lines);
        }
        JsonArray current = new JsonArray();
        current.add(seasonStats(p, "RUNKOSARJA"));
        regular.add(season, current);
        // The playoffs part of the answer is always an empty object in this stub, even for players
        // who have playoff seasons. The real service fills it in the same way as the
        // regular-season part.
        return obj("PLAYOFFS", new JsonObject(), "RUNKOSARJA", regular);
    }

    private Object pointTable(Req r) {
        String serie = r.query("serie");
        if (serie == null) throw new HttpError(400, "serie is required");
        String teamId = team(r.query("teamId"));
        String wanted = r.query("season") == null ? season : r.query("season");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : players) {
            JsonObject p = e.getAsJsonObject();
            if (teamId != null && !teamId.equals(str(p, "teamId"))) continue;
            if (wanted.equals(season)) {
                rows.add(seasonStats(p, serie));
            } else if (serie.equals("RUNKOSARJA")) {
                for (JsonElement h : arr(p, "history")) {
                    if (wanted.equals(str(h.getAsJsonObject(), "season"))) rows.add(historyStats(p, h.getAsJsonObject()));
                }
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "points", 0)).thenComparingInt(o -> -num(o, "goals", 0)));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", (float) (i + 1));
            list.add(rows.get(i));
        }
        return obj("playerPointTable", list);
    }

    private Object roles(Req r) {
        JsonArray list = new JsonArray();
        for (String entry : r.queries("players")) {
            int dash = entry.indexOf('-');
            if (dash < 0) continue;
            JsonObject p = find(players, "id", entry.substring(0, dash));
            if (p == null || !entry.substring(dash + 1).equals(str(p, "teamId"))) continue;
            list.add(obj("teamId", str(p, "teamId"), "playerId", str(p, "id"), "roles", List.of(str(p, "role"))));
        }
        return obj("playerRoles", list);
    }

    // ---- standings and comparisons -------------------------------------------------------------

    /** Regular wins 3 points, overtime or shootout wins 2, overtime or shootout losses 1. */
    private JsonArray standings(String serie) {
        Map<String, int[]> table = new LinkedHashMap<>();
        Map<String, int[]> live = new LinkedHashMap<>();
        boolean anyLive = false;
        for (JsonElement e : arr(league, "teams")) {
            table.put(str(e.getAsJsonObject(), "id"), new int[12]);
            live.put(str(e.getAsJsonObject(), "id"), new int[12]);
        }
        for (GameView v : views(serie)) {
            if (!v.started) continue;
            anyLive |= !v.ended;
            for (String side : new String[]{"h", "a"}) {
                if (v.ended) tally(table.get(v.team(side)), v, side);
                tally(live.get(v.team(side)), v, side);
            }
        }
        List<String> order = rank(table);
        List<String> liveOrder = rank(live);
        JsonArray items = new JsonArray();
        for (String teamId : order) {
            int[] t = table.get(teamId);
            int[] l = live.get(teamId);
            JsonObject o = obj("teamId", teamId, "ranking", order.indexOf(teamId) + 1, "games", t[0], "wins", t[1],
                    "overtimeWins", t[2], "losses", t[3], "overtimeLosses", t[4], "points", points(t),
                    "goals", t[5], "goalsAgainst", t[6], "powerPlayInstances", t[7], "powerPlayGoals", t[8],
                    "powerPlayTime", t[7] * 120, "shortHandedInstances", t[9], "shortHandedGoalsAgainst", t[10],
                    "shortHandedTime", t[9] * 120, "penaltyMinutes", t[11]);
            o.addProperty("winPercentage", t[0] == 0 ? 0f : (float) (t[1] + t[2]) / t[0]);
            o.addProperty("pointsPerGame", t[0] == 0 ? 0f : (float) points(t) / t[0]);
            o.addProperty("powerPlayPercentage", t[7] == 0 ? 0f : (float) t[8] / t[7]);
            o.addProperty("shortHandedPercentage", t[9] == 0 ? 1f : (float) (t[9] - t[10]) / t[9]);
            if (anyLive) {
                o.addProperty("liveRanking", liveOrder.indexOf(teamId) + 1);
                o.addProperty("liveGames", l[0]);
                o.addProperty("liveWins", l[1]);
                o.addProperty("liveTies", l[0] - l[1] - l[3]);
                o.addProperty("liveLosses", l[3]);
                o.addProperty("livePoints", points(l));
                o.addProperty("livePointsPerGame", l[0] == 0 ? 0f : (float) points(l) / l[0]);
                o.addProperty("liveGoals", l[5]);
                o.addProperty("liveGoalsAgainst", l[6]);
            }
            items.add(o);
        }
        return items;
    }

    /** games, wins, OT wins, losses, OT losses, goals, against, PP, PP goals, SH, SH against, PIM. */
    private void tally(int[] t, GameView v, String side) {
        int own = v.score(side);
        int opp = v.score(other(side));
        boolean extra = v.gameTime() > REGULATION;
        t[0]++;
        if (own > opp) t[extra ? 2 : 1]++;
        if (own < opp) t[extra ? 4 : 3]++;
        t[5] += own;
        t[6] += opp;
        for (JsonArray p : v.penalties) {
            boolean mine = side(p).equals(side);
            if (p.get(3).getAsInt() == 2) t[mine ? 9 : 7]++;
            if (mine) t[11] += p.get(3).getAsInt();
        }
        for (JsonArray g : v.goals) {
            if (!g.get(4).toString().contains("YV")) continue;
            if (side(g).equals(side)) t[8]++; else t[10]++;
        }
    }

    private static int points(int[] t) {
        return 3 * t[1] + 2 * t[2] + t[4];
    }

    private static List<String> rank(Map<String, int[]> table) {
        List<String> order = new ArrayList<>(table.keySet());
        order.sort(Comparator.comparingInt((String id) -> -points(table.get(id)))
                .thenComparingInt(id -> table.get(id)[6] - table.get(id)[5])
                .thenComparingInt(id -> -table.get(id)[5]));
        return order;
    }

    private Object comparison(Req r) {
        String team1 = team(r.query("team1"));
        String team2 = team(r.query("team2"));
        if (team1 == null || team2 == null) throw new HttpError(400, "team1 and team2 are required");
        JsonArray table = standings("RUNKOSARJA");
        JsonObject answer = new JsonObject();
        for (String teamId : new String[]{team1, team2}) {
            String opponent = teamId.equals(team1) ? team2 : team1;
            int[] all = new int[2];
            int[] home = new int[2];
            int[] away = new int[2];
            List<int[]> results = new ArrayList<>();
            int[] against = new int[3];
            for (GameView v : views("RUNKOSARJA")) {
                if (!v.ended) continue;
                String side = teamId.equals(v.team("h")) ? "h" : (teamId.equals(v.team("a")) ? "a" : null);
                if (side == null) continue;
                int diff = v.score(side) - v.score(other(side));
                int[] split = side.equals("h") ? home : away;
                all[0]++;
                split[0]++;
                if (diff > 0) {
                    all[1]++;
                    split[1]++;
                }
                results.add(new int[]{diff});
                if (opponent.equals(v.team(other(side)))) against[diff > 0 ? 0 : (diff < 0 ? 2 : 1)]++;
            }
            int[] last = new int[3];
            for (int[] res : results.subList(Math.max(0, results.size() - 7), results.size())) {
                last[res[0] > 0 ? 0 : (res[0] < 0 ? 2 : 1)]++;
            }
            JsonObject row = find(table, "teamId", teamId);
            JsonObject item = obj("winPercentage", pct(all), "homeTeamWinPercentage", pct(home),
                    "awayTeamWinPercentage", pct(away), "regularSeasonPoints", num(row, "points", 0),
                    "regularSeasonPointsRank", num(row, "ranking", 0),
                    "lastSevenGameStats", obj("wins", last[0], "ties", last[1], "losses", last[2]),
                    "gamesAgainstStats", obj("wins", against[0], "ties", against[1], "losses", against[2]));
            answer.add(teamId, item);
        }
        return answer;
    }

    private static float pct(int[] gamesAndWins) {
        return gamesAndWins[0] == 0 ? 0f : (float) gamesAndWins[1] / gamesAndWins[0];
    }
}
